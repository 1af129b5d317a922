package app.zenladex

import android.content.ContentValues
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import com.jaltara.hyper.R
import java.util.Base64

/**
 * Action 0 saves a file (first = base64 data, second = MIME type, third = file name) to the user's
 * Downloads; action 1 requests a Google token (first = request id, second = email, third = scopes).
 */
class PendingFileAction(val host: JsBridge, val first: String?, val second: String?, val third: String?, val action: Int) : Runnable {

    override fun run() {
        if (action == 1) {
            host.activity.nativeBridge.requestToken(first, second, third)
            return
        }
        val activity = host.activity
        val saved = try {
            // Decoded first, so a payload that is not base64 stores nothing.
            val bytes = Base64.getDecoder().decode(first)
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, third)
                put(MediaStore.MediaColumns.MIME_TYPE, second)
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }
            val resolver = activity.contentResolver
            val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)!!
            resolver.openOutputStream(uri)!!.use { it.write(bytes) }
            true
        } catch (e: Exception) {
            false
        }
        Toast.makeText(activity, if (saved) R.string.file_saved else R.string.file_save_failed, Toast.LENGTH_SHORT).show()
    }
}
