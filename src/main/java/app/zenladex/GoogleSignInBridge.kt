package app.zenladex

import android.credentials.GetCredentialException
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.credentials.playservices.b_2
import auth.AuthorizationClient
import com.jaltara.firme.MainActivity
import credential.provider.BundledCredentialOption
import credential.provider.CredentialCallback
import credential.provider.CredentialOptionsRequest
import credential.provider.CredentialRequestWrapper
import org.json.JSONObject
import provider.CredentialProviderFactory
import java.util.concurrent.Executor

/**
 * Google sign-in, OAuth tokens and their clearing for the page. Every answer reaches the page as one
 * JSON object {id, ok, error, token, email, scopes} given to its window.onGoogleResult.
 */
class GoogleSignInBridge(val activity: MainActivity) {

    // The token request waiting for the consent screen's answer, and the values it sends back with it.
    var pendingId: String? = null
    var pendingEmail: String? = null
    var pendingScopes: String? = null

    /** Starts the consent screen; its result goes to b_2.onActivityResult. */
    val activityLauncher: ActivityResultLauncher<IntentSenderRequest> =
        activity.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), b_2(14, this))

    fun executor(): Executor = activity.mainExecutor

    /** A Google ID credential for serverClientId; the answer carries the ID token and the account's email. */
    fun signIn(requestId: String?, serverClientId: String?) {
        val request = CredentialOptionsRequest(listOf(GoogleIdOption(serverClientId)))
        val provider = CredentialProviderFactory.findProvider(CredentialProviderFactory(activity, 2), TYPE_GOOGLE_ID_TOKEN)
        if (provider == null) {
            sendResultToWeb(requestId, false, "servicios", null, null, null)
            return
        }
        provider.onGetCredential(activity, request, CancellationSignal(), executor(), object : CredentialCallback {
            override fun onResult(result: Any?) {
                val credential = (result as CredentialRequestWrapper).request
                if (credential?.type != TYPE_GOOGLE_ID_TOKEN) {
                    sendResultToWeb(requestId, false, "permiso", null, null, null)
                    return
                }
                val data = credential.data
                sendResultToWeb(requestId, true, null, data.getString(KEY_ID_TOKEN), data.getString(KEY_ID), null)
            }

            override fun onError(error: Any?) {
                val cancelled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                    error is GetCredentialException && error.type == GetCredentialException.TYPE_USER_CANCELED
                sendResultToWeb(requestId, false, if (cancelled) "cancelado" else "servicios", null, null, null)
            }
        })
    }

    /** An OAuth token of [scopes] for [email]; PermissionResultHandler takes the answer. */
    fun requestToken(requestId: String?, email: String?, scopes: String?) {
        AuthorizationClient(activity).authorize(
            email, scopes,
            PermissionResultHandler(this, true, requestId.orEmpty(), email.orEmpty(), scopes.orEmpty())
        ) { sendResultToWeb(requestId, false, "servicios", null, null, null) }
    }

    /** Blocks until the sign-in service has forgotten the token: call it off the UI thread. */
    fun clearToken(token: String) = AuthorizationClient(activity).clearToken(token)

    fun sendResultToWeb(id: String?, ok: Boolean, error: String?, token: String?, email: String?, scopes: String?) {
        val result = JSONObject().put("id", id).put("ok", ok).put("error", error)
            .put("token", token).put("email", email).put("scopes", scopes)
        activity.runOnUiThread {
            activity.webView.evaluateJavascript("window.onGoogleResult && window.onGoogleResult($result)", null)
        }
    }

    /** The Google ID option: the server's client id in its request data. */
    class GoogleIdOption(serverClientId: String?) : BundledCredentialOption(
        Bundle().apply { putString(KEY_SERVER_CLIENT_ID, serverClientId) }, Bundle(), emptySet<String>()
    )

    companion object {
        const val TYPE_GOOGLE_ID_TOKEN = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
        const val KEY_SERVER_CLIENT_ID = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID"
        const val KEY_ID_TOKEN = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN"
        const val KEY_ID = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID"
    }
}
