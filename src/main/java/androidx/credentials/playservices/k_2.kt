/*
 * Runs one of four credential handlers, passing the captured c and d to it unchanged. b is fixed
 * at construction, so a given object always runs the same handler on whatever thread executes it.
 */
package androidx.credentials.playservices

import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController

import credential.provider.CredentialCallback

/**
 * Runnable that runs one of several handlers, chosen by [b], with the captured callback and value.
 */
class k_2(
    @JvmField val c: CredentialCallback,
    @JvmField val d: kotlin.jvm.internal.k_2,
    @JvmField val b: Int
) : Runnable {

    override fun run() {
        // Any b other than 0, 1 or 2 falls through to the signal-state handler, so no value is
        // rejected.
        when (b) {
            0 -> CredentialProviderPlayServicesImpl.`$r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o`(c, d)
            1 -> CredentialProviderCreateRestoreCredentialController.`$r8$lambda$eUq3UCbIYQWF59tCZiY4H25mYZU`(c, d)
            2 -> CredentialProviderGetRestoreCredentialController.`$r8$lambda$vw_ntyNwI101GixVLVll1_GMkj4`(c, d)
            else -> SignalCredentialStateController.`$r8$lambda$a1iprMjAVocEOB93f2u_yyTumBs`(c, d)
        }
    }
}
