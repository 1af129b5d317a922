package provider

import android.content.Context
import android.os.Build
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import credential.provider.CredentialHandler

/** Picks the credential provider for a request. */
class CredentialProviderFactory(val context: Context, val flags: Int) {

    companion object {
        /**
         * The system's CredentialManager where it exists (API 34+), else Google Play services; null
         * when neither is available. Every request type goes to the same provider.
         */
        @JvmStatic
        fun findProvider(factory: CredentialProviderFactory, type: String): CredentialHandler? {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                val framework = FrameworkCredentialProvider(factory.context)
                if (framework.isAvailableOnDevice()) return framework
            }
            return CredentialProviderPlayServicesImpl(factory.context).takeIf { it.isAvailableOnDevice() }
        }
    }
}
