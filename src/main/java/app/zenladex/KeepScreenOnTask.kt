package app.zenladex

import android.view.WindowManager

/** Adds or clears FLAG_KEEP_SCREEN_ON on the activity's window; runs on the UI thread. */
class KeepScreenOnTask(val host: JsBridge, val on: Boolean) : Runnable {
    override fun run() {
        val window = host.activity.window
        if (on) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
