package app.zenladex

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import com.jaltara.firme.RestTimerService

/** Starts the rest countdown service in the foreground; a flag is on for "1" or "true". */
class StartRestTask(val host: JsBridge, val endMs: Long, val soundFlag: String?, val vibrateFlag: String?) : Runnable {

    override fun run() {
        val activity = host.activity
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            activity.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        activity.startForegroundService(
            Intent(activity, RestTimerService::class.java)
                .putExtra("end", endMs)
                .putExtra("sound", isOn(soundFlag))
                .putExtra("vibrate", isOn(vibrateFlag))
        )
    }

    private fun isOn(flag: String?) = flag == "1" || flag == "true"
}
