/*
 * Handles the result of an authorization request started from the web page. A result carrying a
 * pending intent either fails at once or is launched through the bridge, with the request's id,
 * email and scopes kept on the bridge. Without a pending intent, the id token goes straight back
 * to the page.
 */
package app.zenladex

import androidx.activity.result.IntentSenderRequest
import auth.ActivityResult
import tasks.ResultCallback

class PermissionResultHandler(val bridge: GoogleSignInBridge,
                              val useIntentSender: Boolean, val requestId: String,
                              val email: String, val scopes: String) : ResultCallback<ActivityResult> {

    override fun onResult(result: ActivityResult) {

        val pendingIntent = result.pendingIntent

        if(pendingIntent!=null){

            // Without intent-sender support the user cannot be prompted, so the request fails with
            // an error code.
            if(!useIntentSender){
                bridge.sendResultToWeb(requestId, false, "permiso", null, null, null)
                return
            }

            // Stored before launching, so they are in place before any result of the launch
            // arrives.
            bridge.pendingId = requestId
            bridge.pendingEmail = email
            bridge.pendingScopes = scopes

            try {
                bridge.activityLauncher.launch(IntentSenderRequest.Builder(pendingIntent.intentSender).build())
            } catch (e: Exception) {
                // Clears the pending id so a failed launch leaves no request marked as waiting.
                bridge.pendingId = null
                bridge.sendResultToWeb(requestId, false, "servicios", null, null, null)
            }

        } else {

            // No further interaction is needed. Report success with the idToken plus the request's
            // email and scopes.
            bridge.sendResultToWeb(requestId, true, null, result.idToken, email, scopes)
        }
    }
}
