/*
 * Lets an executor and credential callback be handed over as a no-argument Kotlin function. The
 * value invoke() returns is whatever the chosen static method in
 * CredentialProviderPlayServicesImpl, CreatePublicKeyCredentialController, GetCredentialController
 * or ResponseUtils.Companion returns, passed back unchanged. Repeated invoke() calls on one
 * instance reach the same method with the same executor and callback.
 */
package androidx.credentials.playservices;

import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;

import credential.provider.CredentialCallback;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

/**
 * Holds an executor and a callback, and hands both to one of ten static methods when invoke()
 * runs. The tag b picks the method, and it is fixed at construction.
 */
public final class a_2 implements Function0<Object> {
    /**
     * Selector for invoke(). Values 0 to 8 each have their own case, and every other value,
     * negative ones included, falls to the ResponseUtils.Companion branch.
     */
    public final int b;
    public final Executor c;
    public final CredentialCallback d;

    public a_2(Executor executor, CredentialCallback credentialCallback, int i) {
        this.b = i;
        this.c = executor;
        this.d = credentialCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch passes c then d, in that order. For example, b = 6 reaches the first
        // CreatePublicKeyCredentialController method, while b = 9 and b = 42 both reach the
        // default.
        switch (this.b) {
            case 0:
                return CredentialProviderPlayServicesImpl.$r8$lambda$xrkLPQ171M9o_LLsi3Kz8A_1kSE(this.c, this.d);
            case 1:
                return CredentialProviderPlayServicesImpl.$r8$lambda$xgrl6ZZEG6yNGAU_HQNbfaxXN8I(this.c, this.d);
            case 2:
                return CredentialProviderPlayServicesImpl.$r8$lambda$deaEx7cFJz8WB4dww9fPUSax2YE(this.c, this.d);
            case 3:
                return CredentialProviderPlayServicesImpl.$r8$lambda$VsxIaY9CMEklHrOXk5cdkiRsqcE(this.c, this.d);
            case 4:
                return CredentialProviderPlayServicesImpl.$r8$lambda$mCecmz7sSDa7vQZdPoDQHAX0H3U(this.c, this.d);
            case 5:
                return CredentialProviderPlayServicesImpl.$r8$lambda$NFvwqGaQl8vK3ul8X_0RI454oIM(this.c, this.d);
            case 6:
                return CreatePublicKeyCredentialController.$r8$lambda$zkGnpDDNsVFwHCJOiX_5XJVtI70(this.c, this.d);
            case 7:
                return CreatePublicKeyCredentialController.$r8$lambda$yvnKpwglMNiBQxT4pAHzT8tD_Fs(this.c, this.d);
            case 8:
                return GetCredentialController.$r8$lambda$egT11jQPPywk25a7Okkh__7Vf4U(this.c, this.d);
            default:
                return ResponseUtils.Companion.$r8$lambda$Rj_QcAAEo31zdXJsqOqntcts71A(this.c, this.d);
        }
    }
}
