/* Stand-in for the Play services signal-credential-state controller: the members its dispatchers call. */
package androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate;

import credential.provider.CredentialCallback;

public final class SignalCredentialStateController {
    public static void $r8$lambda$b3puoOwGj3hPeeVU7q4sQGzSAjA(CredentialCallback k) { k.onResult(null); }

    public static void $r8$lambda$a1iprMjAVocEOB93f2u_yyTumBs(CredentialCallback k, kotlin.jvm.internal.k_2 v) { k.onResult(v); }
}
