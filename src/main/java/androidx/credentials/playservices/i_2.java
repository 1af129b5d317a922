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

public final class i_2 implements Function1<Object, Object> {
    public final CancellationSignal b;
    public final Executor c;
    public final CredentialCallback d;

    public i_2(CancellationSignal cancellationSignal, Executor executor, CredentialCallback credentialCallback) {
        this.b = cancellationSignal;
        this.c = executor;
        this.d = credentialCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to Void, which has no instances, so only null passes; any other
        // object throws ClassCastException here.
        return CredentialProviderPlayServicesImpl.$r8$lambda$CkXA6uyZF5r3Uy4uE_kF2MrG3TY(this.b, this.c, this.d, (Void) obj);
    }
}
