// Stand-in for Google Play services' sign-in client: reads the consent screen's result. A token it carries
// (AccountManager.KEY_AUTHTOKEN) is kept for its account (KEY_ACCOUNT_NAME); without one it fails with the
// result's status, 16 (cancelled) unless it names another.
package signin

import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import apierrors.ApiError
import apierrors.Status
import auth.AuthorizationClient
import options.ClientOptions

class SignInHelper(val context: Context, val options: ClientOptions) {

    /** The token the consent granted. */
    class Credential(val token: String?)

    fun credentialFromIntent(intent: Intent): Credential {
        val token = intent.getStringExtra(AccountManager.KEY_AUTHTOKEN)
            ?: throw ApiError(Status(intent.getIntExtra(AuthorizationClient.EXTRA_STATUS, 16)))
        intent.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)?.let { AuthorizationClient.tokens[it] = token }
        return Credential(token)
    }
}
