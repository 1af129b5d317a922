/* Stand-in for the Play services create-restore-credential controller: the members its dispatchers call. */
package androidx.credentials.playservices.controllers.blockstore.createrestorecredential;

import static androidx.credentials.playservices.CredentialProviderPlayServicesImpl.answer;
import static androidx.credentials.playservices.CredentialProviderPlayServicesImpl.fail;

import credential.provider.CredentialCallback;

import java.util.concurrent.Executor;

public final class CredentialProviderCreateRestoreCredentialController {
    public static Object $r8$lambda$UocC3QxRDoycxx6BMp6avlxBbe4(Executor e, CredentialCallback k, Exception ex) { return fail(e, k, ex); }

    public static void $r8$lambda$_grL4I3hEFlp7E_aiVKZRHqZH9s(CredentialCallback k, Exception ex) { k.onError(ex); }

    public static void $r8$lambda$eUq3UCbIYQWF59tCZiY4H25mYZU(CredentialCallback k, kotlin.jvm.internal.k_2 v) { k.onResult(v); }

    public static Object $r8$lambda$m3eMPmtTcPuEZFWq6z54Iqoh7qc(Executor e, CredentialCallback k, kotlin.jvm.internal.k_2 v) { return answer(e, k, v); }
}
