// Stand-in for a library's broadcast receiver under another name: each broadcast reaches its registration.
package compat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import credential.provider.ReceiverRegistration

class RegistrationReceiver(private val registration: ReceiverRegistration) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = registration.onReceiverEvent()
}
