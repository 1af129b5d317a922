// Stand-in for androidx's IntentSenderRequest: the IntentSender to start for a result.
package androidx.activity.result

import android.content.IntentSender

class IntentSenderRequest private constructor(val intentSender: IntentSender) {
    class Builder(private val intentSender: IntentSender) {
        fun build() = IntentSenderRequest(intentSender)
    }
}
