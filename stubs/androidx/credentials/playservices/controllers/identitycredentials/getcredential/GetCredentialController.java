/* Stand-in for the Play services get-credential controller: the members its dispatchers call. */
package androidx.credentials.playservices.controllers.identitycredentials.getcredential;

import static androidx.credentials.playservices.CredentialProviderPlayServicesImpl.answer;
import static androidx.credentials.playservices.CredentialProviderPlayServicesImpl.fail;

import android.os.CancellationSignal;

import credential.provider.CredentialCallback;
import credential.provider.CredentialOptionsRequest;

import java.util.concurrent.Executor;

public final class GetCredentialController {
    public static Object $r8$lambda$egT11jQPPywk25a7Okkh__7Vf4U(Executor e, CredentialCallback k) { return answer(e, k, null); }

    public static void $r8$lambda$Pk2aOlFyA3EIck7KXp7BpFKY4Os(CredentialCallback k) { k.onResult(null); }

    public static void $r8$lambda$uOxAj9j1JzqXonniXxyEcP_Y2CA(CredentialOptionsRequest r, GetCredentialController c, CredentialCallback k, Executor e, CancellationSignal s, Exception ex) { fail(e, k, ex); }

    public static void $r8$lambda$VpJuJ2CUiiSK4UYrH3k6NDY1DmI(a_2 c, Object input) {
    }
}
