/* Stand-in for the Play services sign-in-intent controller: the members the dispatcher b_2 calls. */
package androidx.credentials.playservices.controllers.identityauth.getsigninintent;

import outcomes.GetCredentialOutcome;

public final class CredentialProviderGetSignInIntentController {
    public static Object $r8$lambda$jsxFV4hfKXuy2KU6J4DRhMGwtcM(CredentialProviderGetSignInIntentController c, GetCredentialOutcome o) { return o; }

    public static void $r8$lambda$atnaNB8sJHcW55eNKpGyQV_aUBE(c c, Object input) {
    }
}
