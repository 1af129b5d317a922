package compat

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo

/** The foreground start from Android 14: notification 1 as a short service. */
object ForegroundStarter {
    @JvmStatic
    fun start(service: Service, notification: Notification) =
        service.startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE)
}
