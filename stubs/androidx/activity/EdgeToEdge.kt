// Stand-in for androidx's edge-to-edge: content draws behind the bars, which take the style's scrim.
package androidx.activity

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color

class SystemBarStyle private constructor(val lightScrim: Int, val darkScrim: Int) {
    companion object {
        @JvmStatic
        fun auto(lightScrim: Int, darkScrim: Int) = SystemBarStyle(lightScrim, darkScrim)
    }
}

/**
 * Unlike androidx, this stub takes no navigation bar style; it always makes that bar transparent.
 */
fun Activity.enableEdgeToEdge(statusBarStyle: SystemBarStyle) {
    val night = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    window.setDecorFitsSystemWindows(false)
    window.statusBarColor = if (night) statusBarStyle.darkScrim else statusBarStyle.lightScrim
    window.navigationBarColor = Color.TRANSPARENT
}
