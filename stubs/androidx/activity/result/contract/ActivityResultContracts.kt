// Stand-in for androidx's result contracts: how each request starts and how its answer is read.
package androidx.activity.result.contract

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.ActivityResult

/**
 * In androidx, a contract builds an Intent in createIntent and reads back only a result code and
 * an Intent. Here a contract starts its own request and can read permission grants.
 */
abstract class ActivityResultContract<I, O> {
    abstract fun start(activity: Activity, requestCode: Int, input: I)

    abstract fun parseResult(resultCode: Int, data: Intent?, grants: IntArray?): O
}

class ActivityResultContracts {
    class StartActivityForResult : ActivityResultContract<Intent, ActivityResult>() {
        override fun start(activity: Activity, requestCode: Int, input: Intent) =
            activity.startActivityForResult(input, requestCode)

        override fun parseResult(resultCode: Int, data: Intent?, grants: IntArray?) = ActivityResult(resultCode, data)
    }

    class StartIntentSenderForResult : ActivityResultContract<IntentSenderRequest, ActivityResult>() {
        override fun start(activity: Activity, requestCode: Int, input: IntentSenderRequest) =
            activity.startIntentSenderForResult(input.intentSender, requestCode, null, 0, 0, 0)

        override fun parseResult(resultCode: Int, data: Intent?, grants: IntArray?) = ActivityResult(resultCode, data)
    }

    class RequestPermission : ActivityResultContract<String, Boolean>() {
        override fun start(activity: Activity, requestCode: Int, input: String) =
            activity.requestPermissions(arrayOf(input), requestCode)

        override fun parseResult(resultCode: Int, data: Intent?, grants: IntArray?) =
            grants?.firstOrNull() == PackageManager.PERMISSION_GRANTED
    }
}
