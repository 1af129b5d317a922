/*
 * Adapts a Play services task failure to one of two static handlers by carrying a cancellation
 * signal, executor and credential callback until onFailure receives the exception. The int tag set
 * in the constructor decides the handler: 0 goes to CredentialProviderPlayServicesImpl, and any
 * other value goes to CredentialProviderGetRestoreCredentialController.
 */
package androidx.credentials.playservices;

import android.os.CancellationSignal;

import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;

import com.google.android.gms.tasks.OnFailureListener;

import credential.provider.CredentialCallback;

import java.util.concurrent.Executor;

public final class c implements OnFailureListener {
    public final int b;
    public final CancellationSignal c;
    public final Executor d;
    public final CredentialCallback e;

    public c(CancellationSignal cancellationSignal, Executor executor, CredentialCallback credentialCallback, int i) {
        this.b = i;
        this.c = cancellationSignal;
        this.d = executor;
        this.e = credentialCallback;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exception) {
        // In both branches the exception from the task is appended after the three stored values.
        switch (this.b) {
            case 0:
                CredentialProviderPlayServicesImpl.$r8$lambda$Z8tlc7Lp2cNhbHTy0dCxp0FF7rQ(this.c, this.d, this.e, exception);
                return;
            default:
                CredentialProviderGetRestoreCredentialController.$r8$lambda$tO6y8ElnBXVfZNoZjI_XJpiQLZI(this.c, this.d, this.e, exception);
                return;
        }
    }
}
