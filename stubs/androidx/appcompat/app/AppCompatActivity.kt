// Stand-in for androidx's AppCompatActivity: an Activity with the result API and the back dispatcher.
package androidx.appcompat.app

import android.app.Activity
import android.content.Intent
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract

open class AppCompatActivity : Activity() {
    private val resultHandlers = ArrayList<(Int, Intent?, IntArray?) -> Unit>()
    private val backDispatcher = OnBackPressedDispatcher { super.onBackPressed() }

    /** Each registration gets its own request code: its index among the registrations. */
    fun <I, O> registerForActivityResult(contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<in O>): ActivityResultLauncher<I> {
        val requestCode = resultHandlers.size
        resultHandlers.add { resultCode, data, grants -> callback.onActivityResult(contract.parseResult(resultCode, data, grants)) }
        return ActivityResultLauncher { input -> contract.start(this, requestCode, input) }
    }

    fun getOnBackPressedDispatcher() = backDispatcher

    @Deprecated("Goes through the back dispatcher")
    override fun onBackPressed() = backDispatcher.onBackPressed()

    @Deprecated("Dispatched to the registered callback")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        resultHandlers.getOrNull(requestCode)?.invoke(resultCode, data, null) ?: super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * androidx hands the contract an Intent that holds the permissions and grants, and passes
     * unknown codes on to super. This stub ignores the permission names and drops unknown codes.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        resultHandlers.getOrNull(requestCode)?.invoke(RESULT_OK, null, grantResults)
    }
}
