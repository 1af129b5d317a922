/* Stand-in for the Play services create-passkey controller: the member the dispatcher b_2 calls. */
package androidx.credentials.playservices.controllers.identityauth.createpublickeycredential;

import outcomes.CreateCredentialOutcome;

public final class CredentialProviderCreatePublicKeyCredentialController {
    public static Object $r8$lambda$hFe_9y1VyKDgbIJEMfGGnLnEIuE(CredentialProviderCreatePublicKeyCredentialController c, CreateCredentialOutcome o) { return o; }
}
