package androidx.credentials.playservices;

import android.os.CancellationSignal;

import java.util.concurrent.Executor;

public final class m_2 implements r2.l_2 {
    public final CancellationSignal b;
    public final Executor c;
    public final d0.k_2 d;

    public m_2(CancellationSignal cancellationSignal, Executor executor, d0.k_2 credentialCallback) {
        this.b = cancellationSignal;
        this.c = executor;
        this.d = credentialCallback;
    }

    @Override // r2.l_2
    public final Object b(Object obj) {
        return CredentialProviderPlayServicesImpl.$r8$lambda$pdpGIYvPEfq_hpYnJSMZXGd3BSQ(this.b, this.c, this.d, (Boolean) obj);
    }
}
