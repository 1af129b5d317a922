/*
 * Abstract base with two untyped slots whose meaning depends on the constructor used, serving
 * either one broadcast receiver or a menu item wrapper cache. register unregisters first, then
 * asks the subclass for an IntentFilter. It registers a lazily created RegistrationReceiver on the
 * DelegateHost context stored in secondary, and unregister removes it and clears primary.
 * wrapMenuItem instead treats secondary as a cache from CompatMenuItem to MenuItemWrapper, built
 * with the Context in primary.
 */
package credential.provider

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import collection.CompactMap
import compat.DelegateHost
import compat.RegistrationReceiver
import menu.CompatMenuItem
import wrapper.MenuItemWrapper

abstract class ReceiverRegistration {
    // Holds the type, the registered receiver or the context, depending on the constructor used.
    @JvmField
    var primary: Any? = null

    // Holds the data bundle, the delegate host or the menu item cache.
    @JvmField
    var secondary: Any? = null

    constructor(type: String, data: Bundle) {
        primary = type
        secondary = data
    }

    constructor(context: Context) {
        primary = context
    }

    constructor(host: DelegateHost) {
        secondary = host
    }

    abstract fun createIntentFilter(): IntentFilter

    abstract fun getCode(): Int

    abstract fun onReceiverEvent()

    open fun register() {
        // Dropping any earlier registration first keeps at most one receiver active per instance.
        unregister()
        val intentFilter = createIntentFilter()
        // A filter with no actions leaves the instance unregistered.
        if (intentFilter.countActions() == 0) {
            return
        }
        if ((primary as RegistrationReceiver?) == null) {
            primary = RegistrationReceiver(this)
        }
        (secondary as DelegateHost).context.registerReceiver(primary as RegistrationReceiver, intentFilter)
    }

    open fun unregister() {
        val receiver = primary as RegistrationReceiver?
        if (receiver != null) {
            // An IllegalArgumentException from unregisterReceiver is swallowed, and primary is
            // cleared either way so the next register builds a fresh receiver.
            try {
                (secondary as DelegateHost).context.unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
                // The receiver was not registered.
            }
            primary = null
        }
    }

    open fun wrapMenuItem(menuItem: MenuItem?): MenuItem? {
        if (menuItem is CompatMenuItem) {
            if (secondary == null) {
                // The cache is created on first use with initial capacity 0.
                secondary = CompactMap<CompatMenuItem, MenuItem>(0)
            }
            @Suppress("UNCHECKED_CAST")
            val cache = secondary as CompactMap<CompatMenuItem, MenuItem>
            // Repeated calls with the same item return the same wrapper.
            var wrapped: MenuItem? = cache.get(menuItem)
            if (wrapped == null) {
                wrapped = MenuItemWrapper(primary as Context, menuItem)
                cache.put(menuItem, wrapped)
            }
            return wrapped
        }
        // Items that are not CompatMenuItem pass through unchanged.
        return menuItem
    }
}
