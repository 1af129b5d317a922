/*
 * Schedules a wake-up alarm that later delivers the rest-done alert through this same receiver.
 * scheduleAlarm packs the sound and vibrate flags into a broadcast intent wrapped in a
 * PendingIntent. onReceive reads the flags back and hands them to RestAlerts.alertRestDone. Every
 * alarm uses the same request code and target class, so scheduling again replaces the pending
 * alarm instead of adding a second one.
 */
package com.jaltara.firme;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.zenladex.RestAlerts;

public class RestAlarmReceiver extends BroadcastReceiver {

    public static final int REQUEST_CODE = 0;

    /**
     * triggerAt is wall-clock epoch milliseconds because the alarm uses RTC_WAKEUP; with no
     * AlarmManager the call does nothing and no alarm is set.
     */
    public static void scheduleAlarm(Context context, long triggerAt, boolean sound, boolean vibrate) {

        AlarmManager alarmManager =
                context.getSystemService(AlarmManager.class);

        if (alarmManager == null) {
            return;
        }

        Intent intent =
                new Intent(
                        context,
                        RestAlarmReceiver.class
                )
                        .putExtra("sound", sound)
                        .putExtra("vibrate", vibrate);

        // Android 12 and later require an explicit mutability flag; FLAG_UPDATE_CURRENT makes an
        // existing matching PendingIntent carry the new sound and vibrate extras.
        PendingIntent pendingIntent =
                PendingIntent.getBroadcast(
                        context,
                        REQUEST_CODE,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT |
                                PendingIntent.FLAG_IMMUTABLE
                );

        // Without permission for exact alarms, fall back to an inexact one
        if (
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                        !alarmManager.canScheduleExactAlarms()
        ) {

            // The inexact alarm still fires while the device is idle, but the system may deliver
            // it later than triggerAt.
            alarmManager.setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    triggerAt,
                    pendingIntent
            );

        } else {

            alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    triggerAt,
                    pendingIntent
            );
        }
    }

    @Override
    public void onReceive(
            Context context,
            Intent intent
    ) {

        // Missing extras default to true, so an intent without flags alerts with both sound and
        // vibration.
        boolean sound =
                intent.getBooleanExtra(
                        "sound",
                        true
                );

        boolean vibrate =
                intent.getBooleanExtra(
                        "vibrate",
                        true
                );

        RestAlerts.alertRestDone(
                context,
                sound,
                vibrate
        );
    }
}
