/*
 * A Runnable that, when run, hands its single stored credential callback to one of twelve static
 * methods, chosen by the tag b fixed at construction. Cases 0 to 6 go to
 * CredentialProviderPlayServicesImpl, 7 and 8 to CreatePublicKeyCredentialController, 9 to
 * GetCredentialController, 10 to ResponseUtils.Companion, and every other value to
 * SignalCredentialStateController. The target method runs on whichever thread calls run().
 */
package androidx.credentials.playservices;

import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController;

import credential.provider.CredentialCallback;

public final class g_2 implements Runnable {
    /**
     * Any tag outside 0 to 10, negatives included, ends in the default branch; for example, b = 11
     * and b = -1 both reach SignalCredentialStateController.
     */
    public final int b;
    public final CredentialCallback c;

    public g_2(CredentialCallback credentialCallback, int i) {
        this.b = i;
        this.c = credentialCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each branch returns right after its call, so exactly one target runs per run()
        // invocation, and any exception it throws propagates out of run().
        switch (this.b) {
            case 0:
                CredentialProviderPlayServicesImpl.$r8$lambda$e26_TJ45BetGQtJZIcAQ5s9rm3c(this.c);
                return;
            case 1:
                CredentialProviderPlayServicesImpl.$r8$lambda$v2_cK85gsZZQw32xnN1qU13GbKQ(this.c);
                return;
            case 2:
                CredentialProviderPlayServicesImpl.$r8$lambda$eKxW_gs1lUPICybr1syVFaQsVp0(this.c);
                return;
            case 3:
                CredentialProviderPlayServicesImpl.$r8$lambda$hCjUIdJpkFZZ_R4jPEVDfW9xTXk(this.c);
                return;
            case 4:
                CredentialProviderPlayServicesImpl.$r8$lambda$v5kLi_w59Ybz8Cu6DmJc3hm3YW4(this.c);
                return;
            case 5:
                CredentialProviderPlayServicesImpl.$r8$lambda$ZmeORH0b9a1FJ17DY04w0WU6DDE(this.c);
                return;
            case 6:
                CredentialProviderPlayServicesImpl.$r8$lambda$27hAKj8hhFiHQnNA1lTKsiG_Oxw(this.c);
                return;
            case 7:
                CreatePublicKeyCredentialController.$r8$lambda$H8m58jFF48xOVIW7wbb_qAohYTk(this.c);
                return;
            case 8:
                CreatePublicKeyCredentialController.$r8$lambda$EktFgG8fKJBAiksRwFhMIhMprWQ(this.c);
                return;
            case 9:
                GetCredentialController.$r8$lambda$Pk2aOlFyA3EIck7KXp7BpFKY4Os(this.c);
                return;
            case 10:
                ResponseUtils.Companion.$r8$lambda$A06gwChzcFuhXsKmyMy0CkBHQxI(this.c);
                return;
            default:
                SignalCredentialStateController.$r8$lambda$b3puoOwGj3hPeeVU7q4sQGzSAjA(this.c);
                return;
        }
    }
}
