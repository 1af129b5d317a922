// Stand-in for androidx's ActivityResult: the result code and the intent an activity answered with.
package androidx.activity.result

import android.content.Intent

class ActivityResult(val resultCode: Int, val data: Intent?)
