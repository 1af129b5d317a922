/*
 * A Runnable that pairs a credential callback with an exception and passes both, callback first,
 * to one of four static methods when run. Tag 0 selects CredentialProviderPlayServicesImpl, 1
 * CreateDigitalCredentialController, 2 CredentialProviderCreateRestoreCredentialController, and
 * any other value CredentialProviderGetRestoreCredentialController.
 */
package androidx.credentials.playservices;

import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

import credential.provider.CredentialCallback;

public final class h_2 implements Runnable {
    public final int b;
    public final CredentialCallback c;
    /**
     * Stored as given and checked by no branch, so a null exception reaches the target unchanged.
     */
    public final Exception d;

    public h_2(CredentialCallback credentialCallback, Exception exc, int i) {
        this.b = i;
        this.c = credentialCallback;
        this.d = exc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The tag-to-class mapping matches the one in f, but here the callback comes before the
        // exception and no executor is carried.
        switch (this.b) {
            case 0:
                CredentialProviderPlayServicesImpl.$r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I(this.c, this.d);
                return;
            case 1:
                CreateDigitalCredentialController.$r8$lambda$6AHM4Ecq_jSoj6uE8tvEtNKfUB4(this.c, this.d);
                return;
            case 2:
                CredentialProviderCreateRestoreCredentialController.$r8$lambda$_grL4I3hEFlp7E_aiVKZRHqZH9s(this.c, this.d);
                return;
            default:
                CredentialProviderGetRestoreCredentialController.$r8$lambda$hHHRU_r8yQ6pC85WTLEcbfy_LJY(this.c, this.d);
                return;
        }
    }
}
