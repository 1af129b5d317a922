/* Stand-in for the Play services get-digital-credential controller: the members its dispatchers call. */
package androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential;

import static androidx.credentials.playservices.CredentialProviderPlayServicesImpl.answer;
import static androidx.credentials.playservices.CredentialProviderPlayServicesImpl.fail;

import android.os.CancellationSignal;

import credential.provider.CredentialCallback;

import java.util.concurrent.Executor;

public final class CredentialProviderGetDigitalCredentialController {
    public static void $r8$lambda$g1NK9BtcsObnn4c8oTppRxi0Lyw(CredentialProviderGetDigitalCredentialController c, CancellationSignal s, Executor e, CredentialCallback k, Exception ex) { fail(e, k, ex); }

    public static void $r8$lambda$nSVfv0HxhuRGFIDYxCIM1v0SQMk(a_2 c, Object input) {
    }
}
