/*
 * Runs a rest countdown as a foreground service. onStartCommand reads the end time and alert flags
 * from the intent, shows a running notification, holds a partial wake lock and posts timeoutTask
 * on the main-thread handler for the remaining milliseconds. A cancel action or a null intent goes
 * through stopTimer, which removes the task, drops the notification, releases the wake lock and
 * stops the service. When the service cannot enter the foreground, or the system times it out
 * before the end, RestAlarmReceiver takes over the countdown as an alarm.
 */
package com.jaltara.firme;

import compat.ForegroundStarter;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;

import app.zenladex.RestAlerts;
import app.zenladex.RestTask;

public class RestTimerService extends Service {

    public final Handler handler =
            new Handler(Looper.getMainLooper());

    /**
     * timeoutTask is the Runnable posted for the remaining time; each new start and each stop
     * removes it from the handler first.
     */
    public final RestTask timeoutTask =
            new RestTask(10, this);

    public PowerManager.WakeLock wakeLock;

    /**
     * End of the rest in wall-clock epoch milliseconds, or 0 when the intent has no end extra.
     */
    public long endTimestamp;

    public boolean sound;

    public boolean vibrate;

    /**
     * Reset on every start, set once the alert fires from onStartCommand, and checked by onTimeout
     * before it schedules a fallback alarm.
     */
    public boolean completed;

    /**
     * Volatile so reads from other threads see the latest value; true from a start command until
     * stopTimer or onDestroy clears it.
     */
    public static volatile boolean running;

    /**
     * Can run more than once: removing an absent callback has no effect, and the wake lock is
     * released only while held.
     */
    public final void stopTimer() {

        handler.removeCallbacks(timeoutTask);

        stopForeground(STOP_FOREGROUND_REMOVE);

        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }

        running = false;

        stopSelf();
    }

    @Override
    public IBinder onBind(
            Intent intent
    ) {
        return null;
    }

    @Override
    public void onDestroy() {

        // Repeats the stopTimer cleanup, so a destroy that never passed through stopTimer still
        // removes the task and releases the wake lock.
        handler.removeCallbacks(timeoutTask);

        if (wakeLock != null &&
            wakeLock.isHeld()) {

            wakeLock.release();
        }

        running = false;

        super.onDestroy();
    }

    @Override
    public int onStartCommand(
            Intent intent,
            int flags,
            int startId
    ) {

        // Set before the cancel check, so a stop request marks the service running briefly until
        // stopTimer clears the flag.
        running = true;

        // STOP
        if (
                intent == null ||
                "com.example.firme.REST_CANCEL".equals(
                        intent.getAction()
                )
        ) {

            // A null intent carries no end time, so it is handled the same as the cancel action.
            stopTimer();

            return START_NOT_STICKY;
        }

        endTimestamp =
                intent.getLongExtra(
                        "end",
                        0
                );

        sound =
                intent.getBooleanExtra(
                        "sound",
                        true
                );

        vibrate =
                intent.getBooleanExtra(
                        "vibrate",
                        true
                );

        completed = false;

        RestAlerts.createChannels(this);

        try {

            // On Android 14 and later the start goes through ForegroundStarter; earlier versions
            // call startForeground directly with notification id 1.
            if (Build.VERSION.SDK_INT >=
                    Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {

                ForegroundStarter.start(
                        this,
                        RestAlerts.buildRunningNotification(
                                this,
                                endTimestamp
                        )
                );

            } else {

                startForeground(
                        1,
                        RestAlerts.buildRunningNotification(
                                this,
                                endTimestamp
                        )
                );
            }

        } catch (RuntimeException ignored) {

            // If entering the foreground throws, for instance when a foreground start is not
            // allowed, the alarm makes the alert still fire at endTimestamp.
            RestAlarmReceiver.scheduleAlarm(
                    this,
                    endTimestamp,
                    sound,
                    vibrate
            );

            stopTimer();

            return START_NOT_STICKY;
        }

        // Example: an end 60000 ms away gives remaining 60000 and a wake-lock timeout of 75000; an
        // end already past gives a negative remaining and a timeout of just 15000.
        long remaining =
                endTimestamp -
                        System.currentTimeMillis();

        // Clears a task left by an earlier start so a restart with a new end time fires only once.
        handler.removeCallbacks(timeoutTask);

        long wakeTimeout =
                Math.max(
                        0,
                        remaining
                ) + 15000;

        if (wakeLock == null) {

            PowerManager powerManager =
                    getSystemService(
                            PowerManager.class
                    );

            if (powerManager != null) {

                wakeLock =
                        powerManager.newWakeLock(
                                PowerManager.PARTIAL_WAKE_LOCK,
                                "firme:descanso"
                        );

                // Not reference counted, so each later acquire only resets the timeout and a
                // single release frees the lock.
                wakeLock.setReferenceCounted(false);

                wakeLock.acquire(wakeTimeout);
            }

        } else {

            wakeLock.acquire(wakeTimeout);
        }

        // An end that has already passed alerts at once instead of posting a zero or negative
        // delay.
        if (remaining <= 0) {

            if (completed) {

                return START_NOT_STICKY;
            }

            completed = true;

            RestAlerts.alertRestDone(
                    this,
                    sound,
                    vibrate
            );

            stopTimer();

            return START_NOT_STICKY;
        }

        handler.postDelayed(
                timeoutTask,
                remaining
        );

        // The system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onTimeout(
            int startId
    ) {

        // Called when the foreground-service time limit runs out; if the rest has not yet ended,
        // the alarm carries it to endTimestamp before the service stops.
        if (!completed &&
            endTimestamp >
                System.currentTimeMillis()) {

            RestAlarmReceiver.scheduleAlarm(
                    this,
                    endTimestamp,
                    sound,
                    vibrate
            );
        }

        stopTimer();
    }

    @Override
    public void onTimeout(
            int startId,
            int fgsType
    ) {

        // Same handling for the overload that also receives the foreground service type.
        if (!completed &&
            endTimestamp >
                System.currentTimeMillis()) {

            RestAlarmReceiver.scheduleAlarm(
                    this,
                    endTimestamp,
                    sound,
                    vibrate
            );
        }

        stopTimer();
    }
}
