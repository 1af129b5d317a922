package app.zenladex

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.jaltara.firme.MainActivity

/** Opens a picker for the page's file inputs; the activity's launchers deliver the answer. */
class FileChooserChromeClient(val activity: MainActivity) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // Only one request is answered at a time: an earlier one still waiting gets null.
        activity.fileChooserCallback?.onReceiveValue(null)
        activity.fileChooserCallback = filePathCallback

        val types = fileChooserParams.acceptTypes.filter { it.isNotBlank() }
        if (types.isNotEmpty() && types.all { it.startsWith("image/") || it.startsWith("video/") }) {
            val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
            types.distinct().singleOrNull()?.let { intent.type = it }
            activity.mediaPickerLauncher.launch(intent)
        } else {
            activity.filePickerLauncher.launch(fileChooserParams.createIntent())
        }
        return true
    }
}
