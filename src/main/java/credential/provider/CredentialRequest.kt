/*
 * Abstract base taking a type and data bundle, neither kept as a property.
 */
package credential.provider

import android.os.Bundle

abstract class CredentialRequest(type: String, data: Bundle)
