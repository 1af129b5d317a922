/* Stand-in for the Play services create-passkey-credential controller: the members its dispatchers call. */
package androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential;

import static androidx.credentials.playservices.CredentialProviderPlayServicesImpl.answer;
import static androidx.credentials.playservices.CredentialProviderPlayServicesImpl.fail;

import outcomes.CreateCredentialOutcome;

import credential.provider.CredentialCallback;

import java.util.concurrent.Executor;

public final class CreatePublicKeyCredentialController {
    public static Object $r8$lambda$zkGnpDDNsVFwHCJOiX_5XJVtI70(Executor e, CredentialCallback k) { return answer(e, k, null); }

    public static Object $r8$lambda$yvnKpwglMNiBQxT4pAHzT8tD_Fs(Executor e, CredentialCallback k) { return answer(e, k, null); }

    public static void $r8$lambda$H8m58jFF48xOVIW7wbb_qAohYTk(CredentialCallback k) { k.onResult(null); }

    public static void $r8$lambda$EktFgG8fKJBAiksRwFhMIhMprWQ(CredentialCallback k) { k.onResult(null); }

    public static Object $r8$lambda$TIoKY2xikd5hwSIbqw_Kayv1nqw(CreatePublicKeyCredentialController c, CreateCredentialOutcome o) { return o; }
}
