/*
 * Receiver registration rejecting an empty type with IllegalArgumentException, checked after the
 * superclass constructor stored it.
 */
package credential.provider

import android.os.Bundle

abstract class TypedReceiverRegistration(type: String, data: Bundle) : ReceiverRegistration(type, data) {
    init {
        if (type.length <= 0) {
            throw IllegalArgumentException("type should not be empty")
        }
    }
}
