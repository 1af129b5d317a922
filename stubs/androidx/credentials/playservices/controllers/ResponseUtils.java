/* Stand-in for the Play services response helpers: the members the dispatchers a_2 and g_2 call. */
package androidx.credentials.playservices.controllers;

import static androidx.credentials.playservices.CredentialProviderPlayServicesImpl.answer;
import static androidx.credentials.playservices.CredentialProviderPlayServicesImpl.fail;

import credential.provider.CredentialCallback;

import java.util.concurrent.Executor;

public final class ResponseUtils {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Object $r8$lambda$Rj_QcAAEo31zdXJsqOqntcts71A(Executor e, CredentialCallback k) { return answer(e, k, null); }

        public void $r8$lambda$A06gwChzcFuhXsKmyMy0CkBHQxI(CredentialCallback k) { k.onResult(null); }
    }
}
