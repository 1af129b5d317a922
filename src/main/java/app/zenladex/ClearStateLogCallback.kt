package app.zenladex

import android.util.Log
import credential.provider.CredentialCallback

/** The callback of sign-out's credential-state clearing (tag 10): the page is not told, so it logs. */
class ClearStateLogCallback(@JvmField val tag: Int) : CredentialCallback {
    override fun onResult(result: Any?) {
        Log.i("GoogleSignIn", "credential state cleared")
    }

    override fun onError(error: Any?) {
        Log.w("GoogleSignIn", "credential state not cleared: $error")
    }
}
