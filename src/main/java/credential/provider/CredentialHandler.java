/*
 * Contract for a credential backend. Fetching and clearing credentials each take a cancellation
 * signal, an executor and a CredentialCallback, and isAvailableOnDevice reports whether the
 * backend can be used.
 */
package credential.provider;

import android.content.Context;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

public interface CredentialHandler {

    public void onGetCredential(Context context, CredentialOptionsRequest request, CancellationSignal cancellationSignal, Executor executor, CredentialCallback callback);

    public void onClearCredential(ClearCredentialRequest request, CancellationSignal cancellationSignal, Executor executor, CredentialCallback callback);

    public boolean isAvailableOnDevice();
}
