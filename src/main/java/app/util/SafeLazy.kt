/*
 * Computes a value on first request and caches it, guarding creation with one lock so concurrent
 * callers get a single result.
 */
package app.util

import java.io.Serializable

class SafeLazy(@JvmField var initializer:(() -> Any?)?):Serializable {

    @Volatile
    @JvmField
    var value:Any?= Uninitialized

    @JvmField
    val lock:Any

    init {
        lock=this
    }


    // Double-checked locking: the initializer runs at most once and is released afterwards
    fun getValue():Any? {

        val current = value
        // The volatile read lets later calls return without locking.
        if (current !== Uninitialized) return current else {

            return synchronized(lock) {

                val locked = value
                if (locked !== Uninitialized) locked else {

                    // Throws if no initializer was supplied while the value is still unset.
                    val init = initializer!!
                    val created = init()
                    value = created
                    initializer = null
                    created
                }
            }
        }
    }

    override fun toString():String {
        // Checks the sentinel first so printing never runs the initializer.
        return if (value !== Uninitialized) getValue().toString() else "Lazy value not initialized yet."
    }
}
