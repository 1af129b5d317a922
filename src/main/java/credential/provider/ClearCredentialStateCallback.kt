/*
 * Receives the outcome of a framework clear-credential-state call: success is only logged, while
 * an error is logged and then passed on to ClearCredentialFallback with a null argument.
 */
package credential.provider

import android.credentials.ClearCredentialStateException
import android.os.OutcomeReceiver
import android.util.Log
import exceptions.ClearCredentialFallback

class ClearCredentialStateCallback : OutcomeReceiver<Void, ClearCredentialStateException> {
    override fun onError(error: ClearCredentialStateException) {
        Log.i("CredManProvService", "ClearCredentialStateException error returned from framework")
        ClearCredentialFallback(null)
    }

    override fun onResult(result: Void?) {
        Log.i("CredManProvService", "Clear result returned from framework: ")
    }
}
