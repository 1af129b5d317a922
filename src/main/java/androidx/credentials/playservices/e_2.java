/*
 * Receives a Play services task failure and routes it, with state captured at construction, to a
 * CredentialProviderPlayServicesImpl handler along with a ClearCredentialRequest, or to a
 * GetCredentialController handler along with a CredentialOptionsRequest. Each constructor sets its
 * own tag, so picking the constructor picks the handler.
 */
package androidx.credentials.playservices;

import android.os.CancellationSignal;

import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;

import com.google.android.gms.tasks.OnFailureListener;

import credential.provider.ClearCredentialRequest;
import credential.provider.CredentialCallback;
import credential.provider.CredentialOptionsRequest;

import java.util.concurrent.Executor;

public final class e_2 implements OnFailureListener {
    public final int b;
    /**
     * f and g are typed Object because their contents differ per constructor. onFailure casts them
     * back according to b, so they must stay paired with the tag that the same constructor set.
     */
    public final Object f;
    public final Object g;
    public final CancellationSignal e;
    public final Executor d;
    public final CredentialCallback c;

    public e_2(CredentialProviderPlayServicesImpl credentialProviderPlayServicesImpl, ClearCredentialRequest clearCredentialRequest, CancellationSignal cancellationSignal, Executor executor, CredentialCallback credentialCallback) {
        this.b = 0;
        this.f = credentialProviderPlayServicesImpl;
        this.g = clearCredentialRequest;
        this.e = cancellationSignal;
        this.d = executor;
        this.c = credentialCallback;
    }

    /**
     * Sets b to 1, so onFailure treats f as a CredentialOptionsRequest and g as a
     * GetCredentialController.
     */
    public e_2(CredentialOptionsRequest credentialRequest, GetCredentialController getCredentialController, CredentialCallback credentialCallback, Executor executor, CancellationSignal cancellationSignal) {
        this.b = 1;
        this.f = credentialRequest;
        this.g = getCredentialController;
        this.c = credentialCallback;
        this.d = executor;
        this.e = cancellationSignal;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exception) {
        switch (this.b) {
            case 0:
                CredentialProviderPlayServicesImpl.$r8$lambda$1UTL_i4hwhJk_BYM4Zcx0ZRJ19w((CredentialProviderPlayServicesImpl) this.f, (ClearCredentialRequest) this.g, this.e, this.d, this.c, exception);
                return;
            default:
                // The argument order differs from case 0: callback, executor, signal, then the
                // exception.
                GetCredentialController.$r8$lambda$uOxAj9j1JzqXonniXxyEcP_Y2CA((CredentialOptionsRequest) this.f, (GetCredentialController) this.g, this.c, this.d, this.e, exception);
                return;
        }
    }
}
