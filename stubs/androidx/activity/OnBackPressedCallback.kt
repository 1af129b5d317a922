// Stand-in for androidx's back handling: callbacks, and the dispatcher that gives back to the newest enabled one.
package androidx.activity

abstract class OnBackPressedCallback(var isEnabled: Boolean) {
    abstract fun handleOnBackPressed()
}

class OnBackPressedDispatcher(private val fallback: Runnable) {
    private val callbacks = ArrayList<OnBackPressedCallback>()

    /** The owner is the activity; callbacks live as long as it does. */
    fun addCallback(owner: Any, callback: OnBackPressedCallback) {
        callbacks.add(callback)
    }

    fun onBackPressed() {
        callbacks.lastOrNull { it.isEnabled }?.handleOnBackPressed() ?: fallback.run()
    }
}
