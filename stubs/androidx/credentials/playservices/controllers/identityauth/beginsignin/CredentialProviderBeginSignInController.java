/* Stand-in for the Play services begin-sign-in controller: the members the dispatcher b_2 calls. */
package androidx.credentials.playservices.controllers.identityauth.beginsignin;

import outcomes.GetCredentialOutcome;

public final class CredentialProviderBeginSignInController {
    public static Object $r8$lambda$n7aSE3U_rjxKeAFoZqoUaZPIb7o(CredentialProviderBeginSignInController c, GetCredentialOutcome o) { return o; }

    public static void $r8$lambda$rKFuAgjwxDGa2qW9qjtGgxWEPEE(a_2 c, Object input) {
    }
}
