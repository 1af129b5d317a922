/*
 * Binds a cancellation signal, executor and credential callback into a one-argument Kotlin
 * function that forwards to a static method of CredentialProviderPlayServicesImpl and returns that
 * method's result.
 */
package androidx.credentials.playservices;

import android.os.CancellationSignal;

import credential.provider.CredentialCallback;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class m_2 implements Function1<Object, Object> {
    public final CancellationSignal b;
    public final Executor c;
    public final CredentialCallback d;

    public m_2(CancellationSignal cancellationSignal, Executor executor, CredentialCallback credentialCallback) {
        this.b = cancellationSignal;
        this.c = executor;
        this.d = credentialCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to Boolean; a non-null value of another type throws
        // ClassCastException, while null passes the cast unchanged.
        return CredentialProviderPlayServicesImpl.$r8$lambda$pdpGIYvPEfq_hpYnJSMZXGd3BSQ(this.b, this.c, this.d, (Boolean) obj);
    }
}
