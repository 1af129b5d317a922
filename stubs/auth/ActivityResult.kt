// Stand-in for Google Play services' authorization result: a consent PendingIntent still to start, or the token.
package auth

import android.app.PendingIntent

class ActivityResult(val pendingIntent: PendingIntent?, val idToken: String?)
