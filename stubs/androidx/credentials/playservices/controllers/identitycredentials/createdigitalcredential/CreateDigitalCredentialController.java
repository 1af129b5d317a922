/* Stand-in for the Play services create-digital-credential controller: the members its dispatchers call. */
package androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential;

import static androidx.credentials.playservices.CredentialProviderPlayServicesImpl.answer;
import static androidx.credentials.playservices.CredentialProviderPlayServicesImpl.fail;

import outcomes.CreateCredentialOutcome;

import credential.provider.CredentialCallback;

import java.util.concurrent.Executor;

public final class CreateDigitalCredentialController {
    public static Object $r8$lambda$d65dNeHZ_pvudacsyUobMsQHpDY(Executor e, CredentialCallback k, Exception ex) { return fail(e, k, ex); }

    public static void $r8$lambda$6AHM4Ecq_jSoj6uE8tvEtNKfUB4(CredentialCallback k, Exception ex) { k.onError(ex); }

    public static Object $r8$lambda$NdEOl_joMLAMc5d7oW9mmtxBZxM(CreateDigitalCredentialController c, CreateCredentialOutcome o) { return o; }
}
