/*
 * Routes a Play services task failure, along with a stored cancellation signal, executor and
 * callback, to one of two static handlers. The untyped field f carries the object that the handler
 * selected by b receives. Tag 0 treats f as a CredentialProviderPlayServicesImpl, and any other
 * value treats it as a CredentialProviderGetDigitalCredentialController.
 */
package androidx.credentials.playservices;

import android.os.CancellationSignal;

import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController;

import com.google.android.gms.tasks.OnFailureListener;

import credential.provider.CredentialCallback;

import java.util.concurrent.Executor;

public final class j_2 implements OnFailureListener {
    public final int b;
    /**
     * Declared as Object so one class serves both targets. onFailure casts it by tag, so an object
     * that does not match its tag throws ClassCastException only when a failure arrives.
     */
    public final Object f;
    public final CancellationSignal c;
    public final Executor d;
    public final CredentialCallback e;

    public j_2(Object obj, CancellationSignal cancellationSignal, Executor executor, CredentialCallback credentialCallback, int i) {
        this.b = i;
        this.f = obj;
        this.c = cancellationSignal;
        this.d = executor;
        this.e = credentialCallback;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        switch (this.b) {
            case 0:
                CredentialProviderPlayServicesImpl.$r8$lambda$KPnyPsbzUo0kEQwputkdgA68I1Y((CredentialProviderPlayServicesImpl) this.f, this.c, this.d, this.e, exc);
                return;
            default:
                CredentialProviderGetDigitalCredentialController.$r8$lambda$g1NK9BtcsObnn4c8oTppRxi0Lyw((CredentialProviderGetDigitalCredentialController) this.f, this.c, this.d, this.e, exc);
                return;
        }
    }
}
