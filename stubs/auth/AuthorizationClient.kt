// Stand-in for Google Play services' OAuth token service (not rebuilt): an account's token request asks for
// consent (a PendingIntent) until a consent result for it has carried a token; then it answers with that token
// at once. A cleared token is forgotten. Tokens live in this process only.
package auth

import android.accounts.AccountManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import apierrors.ApiError
import apierrors.Status
import com.google.android.gms.tasks.OnFailureListener
import java.util.concurrent.ConcurrentHashMap
import tasks.ResultCallback

class AuthorizationClient(private val context: Context) {

    /** A request without an account fails with status 5 (invalid account). */
    fun authorize(account: String?, scopes: String?, onSuccess: ResultCallback<ActivityResult>, onFailure: OnFailureListener) {
        if (account.isNullOrEmpty()) {
            onFailure.onFailure(ApiError(Status(5)))
            return
        }
        val token = tokens[account]
        if (token != null) {
            onSuccess.onResult(ActivityResult(null, token))
            return
        }
        val consent = Intent(ACTION_CONSENT).setPackage(context.packageName)
            .putExtra(AccountManager.KEY_ACCOUNT_NAME, account).putExtra(EXTRA_SCOPES, scopes)
        onSuccess.onResult(ActivityResult(PendingIntent.getActivity(context, 0, consent, PendingIntent.FLAG_IMMUTABLE), null))
    }

    fun clearToken(token: String) {
        tokens.values.removeAll { it == token }
    }

    companion object {
        const val ACTION_CONSENT = "auth.action.CONSENT"
        const val EXTRA_SCOPES = "scopes"
        /** Status of a consent result that carries no token and names none: 16, cancelled. */
        const val EXTRA_STATUS = "status"

        internal val tokens = ConcurrentHashMap<String, String>()
    }
}
