package androidx.credentials.playservices;

import android.os.CancellationSignal;

import java.util.concurrent.Executor;

public final class i_2 implements r2.l_2 {
    public final CancellationSignal b;
    public final Executor c;
    public final d0.k_2 d;

    public i_2(CancellationSignal cancellationSignal, Executor executor, d0.k_2 credentialCallback) {
        this.b = cancellationSignal;
        this.c = executor;
        this.d = credentialCallback;
    }

    /**
     * Only null can be cast to Void, so the handler always receives null. Any non-null argument
     * throws ClassCastException.
     */
    @Override // r2.l_2
    public final Object b(Object obj) {
        return CredentialProviderPlayServicesImpl.$r8$lambda$CkXA6uyZF5r3Uy4uE_kF2MrG3TY(this.b, this.c, this.d, (Void) obj);
    }
}
