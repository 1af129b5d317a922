// Stand-in for androidx's view helpers: insets listeners, insets, bar appearance and layout-params updates.
package androidx.core.view

import android.graphics.Insets
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController

fun interface OnApplyWindowInsetsListener {
    fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat
}

object ViewCompat {
    @JvmStatic
    fun setOnApplyWindowInsetsListener(view: View, listener: OnApplyWindowInsetsListener) =
        view.setOnApplyWindowInsetsListener { v, insets ->
            listener.onApplyWindowInsets(v, WindowInsetsCompat(insets)).insets
        }
}

class WindowInsetsCompat(val insets: WindowInsets) {
    fun getInsets(typeMask: Int): Insets = insets.getInsets(typeMask)

    object Type {
        @JvmStatic
        fun systemBars() = WindowInsets.Type.systemBars()
    }
}

class WindowInsetsControllerCompat(window: Window, view: View) {
    /**
     * Ignores the view argument and needs the platform controller (API 30 and up), unlike
     * androidx, which also works on older releases.
     */
    private val controller: WindowInsetsController = window.insetsController!!

    var isAppearanceLightStatusBars: Boolean
        get() = has(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
        set(light) = set(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light)

    var isAppearanceLightNavigationBars: Boolean
        get() = has(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)
        set(light) = set(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light)

    private fun has(flag: Int) = controller.systemBarsAppearance and flag != 0

    private fun set(flag: Int, on: Boolean) = controller.setSystemBarsAppearance(if (on) flag else 0, flag)
}

inline fun <reified T : ViewGroup.LayoutParams> View.updateLayoutParams(block: T.() -> Unit) {
    val params = layoutParams as T
    block(params)
    layoutParams = params
}
