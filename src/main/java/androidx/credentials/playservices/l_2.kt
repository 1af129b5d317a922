/*
 * Supplies a value by calling one of three credential handlers with the captured executor c,
 * callback d and e. b picks the handler each time get is called, and the handler's return value
 * becomes the supplied value.
 */
package androidx.credentials.playservices

import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController

import credential.provider.CredentialCallback

import functions.ValueSupplier

import java.util.concurrent.Executor

/**
 * Supplies the result of one of several handlers, chosen by [b], with the captured executor,
 * callback and value.
 */
class l_2(
    @JvmField val c: Executor,
    @JvmField val d: CredentialCallback,
    @JvmField val e: kotlin.jvm.internal.k_2,
    @JvmField val b: Int
) : ValueSupplier {

    /**
     * Codes 0 and 1 have their own handlers; any other value, not only 2, goes to the
     * restore-credential read handler.
     */
    override fun get(): Any? = when (b) {
        0 -> CredentialProviderPlayServicesImpl.`$r8$lambda$_y5WH3MEXM44F4UiflADvlnUoCA`(c, d, e)
        1 -> CredentialProviderCreateRestoreCredentialController
            .`$r8$lambda$m3eMPmtTcPuEZFWq6z54Iqoh7qc`(c, d, e)
        else -> CredentialProviderGetRestoreCredentialController
            .`$r8$lambda$Qr2yod4HQKAhMYR2yqtwdQMONlk`(c, d, e)
    }
}
