/*
 * Checks the rest timer end to end. The bridge's scheduleRest starts RestTimerService, which runs
 * as a short foreground service with an ongoing notification and a wake lock until the end time.
 * It then posts the done notification with the chosen sound and vibration and stops. When the
 * system refuses the foreground start or times it out, an AlarmManager alarm at the end time takes
 * over, and RestAlarmReceiver raises the alert. Tests take the service intent the activity
 * started, drive the service with Robolectric's ServiceController and move time forward on the
 * main looper.
 */
package com.jaltara.firme

import android.Manifest
import android.app.AlarmManager
import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.VibrationAttributes
import android.os.Vibrator
import app.zenladex.RestAlerts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.shadows.util.DataSource
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RestTimerTest {
    /**
     * Each test gets a fresh activity, and the fields are set up in order, so the shadows below
     * belong to that activity.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()
    private val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
    private val vibrator = shadowOf(activity.getSystemService(Vibrator::class.java))
    private val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java))
    private val sounds = ArrayList<ShadowMediaPlayer>()

    @Before
    fun listenForSounds() {
        val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The notification sound is registered with ShadowMediaPlayer: an hour long, with no
        // preparation delay. Each player the app creates is collected so plays can be counted.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, uri), ShadowMediaPlayer.MediaInfo(3_600_000, 0))
        ShadowMediaPlayer.setCreateListener { _, player -> sounds.add(player) }
    }

    /**
     * The end goes to the bridge as a string of epoch ms. The returned intent is what the activity
     * asked to start; no service runs until startService drives it.
     */
    private fun schedule(endMs: Long, sound: String, vibrate: String): Intent? {
        bridge(activity).scheduleRest(endMs.toString(), sound, vibrate)
        return shadowOf(activity).nextStartedService
    }

    private fun startService(intent: Intent?) = Robolectric.buildService(RestTimerService::class.java, intent).create()

    /**
     * Counts the collected players that are still in the STARTED state.
     */
    private fun played() = sounds.count { it.state == ShadowMediaPlayer.State.STARTED }

    @Test
    fun restRunsInTheForegroundAndAlertsOnceAtTheEnd() {
        val end = System.currentTimeMillis() + 60_000
        // Sound "1", vibrate "0". Scheduling also asks for POST_NOTIFICATIONS and passes the end
        // as the long extra "end".
        val started = schedule(end, "1", "0")!!
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        assertEquals(end, started.getLongExtra("end", 0))

        val service = startService(started).startCommand(0, 1).get()
        val running = shadowOf(service).lastForegroundNotification
        assertEquals(1, shadowOf(service).lastForegroundNotificationId)
        // Notification 1 is the ongoing countdown: it has the short-service type, its when is the
        // end, and its content intent targets MainActivity.
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE, service.foregroundServiceType)
        assertTrue(running.flags and Notification.FLAG_ONGOING_EVENT != 0)
        assertEquals(end, running.`when`)
        assertEquals(MainActivity::class.java.name, shadowOf(running.contentIntent).savedIntent.component!!.className)
        assertTrue(RestTimerService.running)
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld)

        // With the activity paused, nothing fires by 59 s. Once 61 s have passed, the done
        // notification (id 2) appears with one sound and no vibration, and the wake lock is
        // released and the service stopped.
        controller.pause()
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS)
        assertNull(notifications.getNotification(2))
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(RestAlerts.CHANNEL_DONE, notifications.getNotification(2).channelId)
        assertEquals(1, played())
        assertFalse(vibrator.isVibrating)
        assertFalse(RestTimerService.running)
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld)
        assertTrue(shadowOf(service).isStoppedBySelf)

        // A further minute creates no new player, so the alert sounds once; resuming the activity
        // clears the done notification.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS)
        assertEquals(1, sounds.size)
        controller.resume()
        assertNull(notifications.getNotification(2))
    }

    @Test
    fun aPastEndAlertsAtOnceAndABadEndDoesNothing() {
        controller.pause()
        // An end already in the past alerts straight from the start command, here with vibration
        // only; an end that is not a number starts no service.
        startService(schedule(System.currentTimeMillis() - 1_000, "0", "1")).startCommand(0, 1)
        assertEquals(RestAlerts.CHANNEL_DONE, notifications.getNotification(2).channelId)
        assertTrue(vibrator.isVibrating)
        assertEquals(0, played())
        assertFalse(RestTimerService.running)

        bridge(activity).scheduleRest("pronto", "1", "1")
        assertNull(shadowOf(activity).nextStartedService)
    }

    @Test
    fun cancelStopsTheServiceAndTheAlarm() {
        controller.pause()
        val end = System.currentTimeMillis() + 60_000
        val service = startService(schedule(end, "1", "1")).startCommand(0, 1)
        // cancelRest starts the service with a cancel action; delivering that intent ends the
        // countdown.
        bridge(activity).cancelRest()
        val cancel = shadowOf(activity).nextStartedService
        assertEquals("com.example.firme.REST_CANCEL", cancel.action)
        service.withIntent(cancel).startCommand(0, 2)
        assertFalse(RestTimerService.running)
        // After a timeout the alarm holds the countdown, and cancelling stops it too.
        startService(schedule(end, "1", "1")).startCommand(0, 1).get().onTimeout(1)
        assertEquals(1, alarms.scheduledAlarms.size)
        bridge(activity).cancelRest()
        assertTrue(alarms.scheduledAlarms.isEmpty())
        // Idling past the end checks that nothing still fires: no done notification, no sound.
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES)
        assertNull(notifications.getNotification(2))
        assertEquals(0, played())
    }

    @Test
    fun theAlarmTakesOverWhenTheSystemRefusesOrTimesOut() {
        controller.pause()
        val end = System.currentTimeMillis() + 60_000
        val refused = startService(schedule(end, "1", "0"))
        // If startForeground throws, the service stops itself and sets one RTC_WAKEUP alarm at the
        // end. Firing that alarm gives the done notification and sound without vibration.
        shadowOf(refused.get()).setThrowInStartForeground(ForegroundServiceStartNotAllowedException("background"))
        refused.startCommand(0, 1)
        assertTrue(shadowOf(refused.get()).isStoppedBySelf)
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertEquals(end, alarm.triggerAtTime)
        alarms.fireAlarm(alarm)
        ShadowLooper.idleMainLooper()
        assertEquals(RestAlerts.CHANNEL_DONE, notifications.getNotification(2).channelId)
        assertEquals(1, played())
        assertFalse(vibrator.isVibrating)

        val timedOut = startService(schedule(end + 1_000, "1", "1")).startCommand(0, 1).get()
        // A short-service timeout hands the countdown to an alarm at the new end and clears
        // running; single() expects only this alarm to be scheduled.
        timedOut.onTimeout(1, ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE)
        assertEquals(end + 1_000, alarms.scheduledAlarms.single().triggerAtTime)
        assertFalse(RestTimerService.running)
    }

    @Test
    fun anAlarmWithoutExtrasSoundsAndVibrates() {
        // An alarm intent with no extras falls back to both sound and vibration, the vibration
        // with alarm usage.
        activity.sendBroadcast(Intent(activity, RestAlarmReceiver::class.java))
        ShadowLooper.idleMainLooper()
        assertEquals(1, played())
        assertTrue(vibrator.isVibrating)
        assertEquals(VibrationAttributes.USAGE_ALARM, (vibrator.vibrationAttributesFromLastVibration as VibrationAttributes).usage)
    }
}
