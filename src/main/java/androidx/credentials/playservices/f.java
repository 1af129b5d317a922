/*
 * Defers a call that reports an exception. It stores the exception with an executor and credential
 * callback, and invoke() passes them to one of four static methods, returning that method's
 * result. The tag b picks the target: 0 selects CredentialProviderPlayServicesImpl, 1
 * CreateDigitalCredentialController, 2 CredentialProviderCreateRestoreCredentialController, and
 * any other value CredentialProviderGetRestoreCredentialController.
 */
package androidx.credentials.playservices;

import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

import credential.provider.CredentialCallback;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class f implements Function0<Object> {
    public final int b;
    public final Exception e;
    public final Executor c;
    public final CredentialCallback d;

    public f(Executor executor, CredentialCallback credentialCallback, Exception exc, int i) {
        this.b = i;
        this.c = executor;
        this.d = credentialCallback;
        this.e = exc;
    }

    /**
     * This three-argument form fixes the tag at 0, so it behaves like the four-argument
     * constructor called with i = 0.
     */
    public f(Exception exc, Executor executor, CredentialCallback credentialCallback) {
        this.b = 0;
        this.e = exc;
        this.c = executor;
        this.d = credentialCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.b) {
            case 0:
                // Only this branch puts the exception first; the other three pass it last, after
                // the executor and callback.
                return CredentialProviderPlayServicesImpl.$r8$lambda$I96JcpYfaG8OJdM_2J7UmFIJHiE(this.e, this.c, this.d);
            case 1:
                return CreateDigitalCredentialController.$r8$lambda$d65dNeHZ_pvudacsyUobMsQHpDY(this.c, this.d, this.e);
            case 2:
                return CredentialProviderCreateRestoreCredentialController.$r8$lambda$UocC3QxRDoycxx6BMp6avlxBbe4(this.c, this.d, this.e);
            default:
                return CredentialProviderGetRestoreCredentialController.$r8$lambda$82BNbyG1HnSoswvjbSpH7RSPSSc(this.c, this.d, this.e);
        }
    }
}
