/* Stand-in for the Play services create-password controller: the member the dispatcher b_2 calls. */
package androidx.credentials.playservices.controllers.identityauth.createpassword;

import outcomes.CreateCredentialOutcome;

public final class CredentialProviderCreatePasswordController {
    public static Object $r8$lambda$ZDcjyBeBdr5__IwZB_yDEoQsuUU(CredentialProviderCreatePasswordController c, CreateCredentialOutcome o) { return o; }
}
