package app.zenladex

import androidx.activity.OnBackPressedCallback
import com.jaltara.firme.MainActivity

/** Back goes back in the WebView's history; with none left, the activity closes. */
class WebBackCallback(@JvmField val activity: MainActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (activity.webView.canGoBack()) {
            activity.webView.goBack()
        } else {
            activity.finish()
        }
    }
}
