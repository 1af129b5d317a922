/* Stand-in for the Play services get-restore-credential controller: the members its dispatchers call. */
package androidx.credentials.playservices.controllers.blockstore.getrestorecredential;

import static androidx.credentials.playservices.CredentialProviderPlayServicesImpl.answer;
import static androidx.credentials.playservices.CredentialProviderPlayServicesImpl.fail;

import android.os.CancellationSignal;

import credential.provider.CredentialCallback;
import restore.RestoreCredentialCallback;

import java.util.concurrent.Executor;

public final class CredentialProviderGetRestoreCredentialController {
    public static Object $r8$lambda$82BNbyG1HnSoswvjbSpH7RSPSSc(Executor e, CredentialCallback k, Exception ex) { return fail(e, k, ex); }

    public static void $r8$lambda$hHHRU_r8yQ6pC85WTLEcbfy_LJY(CredentialCallback k, Exception ex) { k.onError(ex); }

    public static void $r8$lambda$tO6y8ElnBXVfZNoZjI_XJpiQLZI(CancellationSignal s, Executor e, CredentialCallback k, Exception ex) { fail(e, k, ex); }

    public static void $r8$lambda$vw_ntyNwI101GixVLVll1_GMkj4(CredentialCallback k, kotlin.jvm.internal.k_2 v) { k.onResult(v); }

    public static Object $r8$lambda$Qr2yod4HQKAhMYR2yqtwdQMONlk(Executor e, CredentialCallback k, kotlin.jvm.internal.k_2 v) { return answer(e, k, v); }

    public static void $r8$lambda$LBZnVkbW_B8CRzdw0L5Xdm213kE(RestoreCredentialCallback c, Object input) {
    }
}
