/* Stand-in for the Play services create-password-credential controller: the member the dispatcher b_2 calls. */
package androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential;

import outcomes.CreateCredentialOutcome;

public final class CreatePasswordCredentialController {
    public static Object $r8$lambda$WH6ECyYb6jc96HjwWqEpztpN57k(CreatePasswordCredentialController c, CreateCredentialOutcome o) { return o; }
}
