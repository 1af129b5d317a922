package app.zenladex

import androidx.activity.result.IntentSenderRequest
import auth.ActivityResult
import tasks.ResultCallback

class PermissionResultHandler(val controller: GoogleSignInBridge,
                              val useIntentSender: Boolean, val requestKey: String,
                              val sessionId: String, val sessionToken: String) : ResultCallback<ActivityResult> {

    override fun onResult(result: ActivityResult) {

        val pendingIntent = result.pendingIntent

        val bridge = controller
        val key = requestKey
        val id = sessionId
        val token = sessionToken

        if(pendingIntent!=null){

            // A pending intent means the user must still act. Without IntentSender support the
            // request is answered as failed with "permiso".
            if(!useIntentSender){
                bridge.sendResultToWeb(key, false, "permiso", null, null, null)
                return
            }

            // Pending values are stored before launching. A failed launch clears pendingId below.
            bridge.pendingId = key
            bridge.pendingToken = id
            bridge.pendingEmail = token

            try {
                bridge.activityLauncher.launch(IntentSenderRequest.Builder(pendingIntent.intentSender).build())
            } catch (e: Exception) {
                bridge.pendingId = null
                // The launch failed, so the page receives a "servicios" error instead.
                bridge.sendResultToWeb(key, false, "servicios", null, null, null)
            }

        } else {

            // No further interaction is needed. Report success with the idToken plus the session
            // values.
            bridge.sendResultToWeb(key, true, null, result.idToken, id, token)
        }
    }
}
