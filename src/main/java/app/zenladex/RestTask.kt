package app.zenladex

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import com.jaltara.firme.RestAlarmReceiver
import com.jaltara.firme.RestTimerService

/**
 * Tag 9 (target is the JsBridge) cancels the rest: the service gets the cancel action and the alarm
 * fallback is cancelled. Tag 10 (target is the RestTimerService) is the countdown's end.
 */
class RestTask(@JvmField val tag: Int, @JvmField val target: Any?) : Runnable {

    override fun run() {
        if (tag == 9) {
            val activity = (target as JsBridge).activity
            activity.startService(Intent(activity, RestTimerService::class.java).setAction("com.example.firme.REST_CANCEL"))
            // The same request code and target as RestAlarmReceiver.scheduleAlarm, so this matches its alarm.
            val alarm = PendingIntent.getBroadcast(
                activity, RestAlarmReceiver.REQUEST_CODE, Intent(activity, RestAlarmReceiver::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            activity.getSystemService(AlarmManager::class.java)?.cancel(alarm)
            return
        }
        val service = target as RestTimerService
        if (!service.completed) {
            service.completed = true
            RestAlerts.alertRestDone(service, service.sound, service.vibrate)
            service.stopTimer()
        }
    }
}
