package app

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import androidx.credentials.playservices.b_2
import app.arrays.ArrayUtils
import app.util.Pair
import app.util.SafeLazy
import compat.DelegateHost
import credential.provider.BundledCredentialOption
import credential.provider.CredentialOptionsRequest
import credential.provider.DefaultCredentialOption
import credential.provider.PublicKeyCredentialData
import credential.provider.ReceiverRegistration
import credential.provider.TypedReceiverRegistration
import menu.CompatMenuItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import sync.AbstractFuture
import sync.AtomicReferenceHelper
import sync.NodeState
import sync.SynchronizedHelper
import sync.Waiter
import java.lang.reflect.Proxy
import wrapper.MenuItemWrapper

@RunWith(RobolectricTestRunner::class)
class LibraryTest {

    @Test
    fun binarySearchesFindOrGiveTheInvertedInsertionPoint() {
        val ints = intArrayOf(1, 3, 5, 7, 2)
        assertEquals(2, ArrayUtils.binarySearchInts(4, 5, ints))
        assertEquals(-3, ArrayUtils.binarySearchInts(4, 4, ints))
        // Only the first size elements count.
        assertEquals(-5, ArrayUtils.binarySearchInts(4, 9, ints))
        assertEquals(-1, ArrayUtils.binarySearchInts(0, 1, ints))
        val longs = longArrayOf(10, 20, 30)
        assertEquals(0, ArrayUtils.binarySearchLongs(longs, 3, 10))
        assertEquals(-4, ArrayUtils.binarySearchLongs(longs, 3, 31))
    }

    @Test
    fun pairsCompareAndHashByTheirParts() {
        assertEquals(Pair(1, "a"), Pair(1, "a"))
        assertEquals(Pair(1, "a").hashCode(), Pair(1, "a").hashCode())
        assertNotEquals(Pair(1, "a"), Pair(1, "b"))
        assertNotEquals(Pair(1, "a"), Pair(2, "a"))
        assertEquals(Pair(null, null), Pair(null, null))
        assertEquals(2 * 31 + 3, Pair(2, 3).hashCode())
        assertEquals(0, Pair(null, null).hashCode())
    }

    @Test
    fun safeLazyInitialisesOnceAndRetriesAfterAThrow() {
        var calls = 0
        val lazy = SafeLazy({
            calls++
            if (calls == 1) throw IllegalStateException("first")
            "value"
        })
        assertEquals("Lazy value not initialized yet.", lazy.toString())
        assertEquals(0, calls)
        assertThrows(IllegalStateException::class.java) { lazy.getValue() }
        assertEquals("value", lazy.getValue())
        assertEquals("value", lazy.getValue())
        assertEquals("value", lazy.toString())
        assertEquals(2, calls)
    }

    @Test
    fun delimiterSearchGivesIndexAndLength() {
        val search = b_2(0, listOf("ab", "a"))
        assertEquals(Pair(1, 2), search.invoke("xab", 0))
        assertEquals(Pair(1, 2), search.invoke(StringBuilder("xab"), -3))
        assertNull(search.invoke("xab", 4))
        val single = b_2(0, listOf(","))
        assertEquals(Pair(3, 1), single.invoke("a,b,c", 2))
        assertNull(single.invoke("a,b", 2))
    }

    @Test
    fun futureHelpersCompareAndSet() {
        assertTrue(AbstractFuture.helper is AtomicReferenceHelper)
        for (helper in listOf(AbstractFuture.helper, SynchronizedHelper())) {
            val future = object : AbstractFuture() {}
            assertTrue(helper.casValue(future, null, "done"))
            assertFalse(helper.casValue(future, null, "again"))
            assertEquals("done", future.value)
            assertTrue(helper.casState(future, null))
            assertFalse(helper.casState(future, null))
            assertEquals(NodeState.CANCELLED, future.state)
            val waiter = Waiter()
            assertSame(Thread.currentThread(), waiter.thread)
            assertTrue(helper.casWaiters(future, null, waiter))
            assertFalse(helper.casWaiters(future, null, Waiter.SHARED))
            assertSame(waiter, future.waiters)
            helper.putNext(waiter, Waiter.SHARED)
            helper.putThread(waiter, null)
            assertSame(Waiter.SHARED, waiter.next)
            assertNull(waiter.thread)
        }
    }

    @Test
    fun credentialOptionsAndRequestsCheckTheirInput() {
        val request = Bundle()
        val candidate = Bundle()
        object : BundledCredentialOption(request, candidate, emptySet<Any>()) {}
        val default = object : DefaultCredentialOption() {}
        for (bundle in listOf(request, candidate, default.requestData, default.candidateData)) {
            assertTrue(bundle.getBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED"))
            assertEquals(2000, bundle.getInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE"))
        }
        assertThrows(IllegalArgumentException::class.java) { CredentialOptionsRequest(emptyList<Any>()) }
        PublicKeyCredentialData("{\"id\":1}", Bundle())
        for (json in listOf("", "[1]", "nope")) {
            assertThrows(IllegalArgumentException::class.java) { PublicKeyCredentialData(json, Bundle()) }
        }
        assertThrows(IllegalArgumentException::class.java) {
            object : TypedReceiverRegistration("", Bundle()) {
                override fun createIntentFilter() = IntentFilter()
                override fun getCode() = 0
                override fun onReceiverEvent() {}
            }
        }
    }

    private class Registration(context: Context, private val actions: List<String>) : ReceiverRegistration(DelegateHost(context)) {
        var events = 0

        override fun createIntentFilter() = IntentFilter().apply { actions.forEach(::addAction) }
        override fun getCode() = 1
        override fun onReceiverEvent() {
            events++
        }
    }

    @Test
    fun receiverRegistrationRegistersOnceAndUnregisters() {
        val context = RuntimeEnvironment.getApplication()
        val registration = Registration(context, listOf("firme.TEST"))
        registration.register()
        registration.register()
        context.sendBroadcast(Intent("firme.TEST"))
        ShadowLooper.idleMainLooper()
        assertEquals(1, registration.events)
        registration.unregister()
        context.sendBroadcast(Intent("firme.TEST"))
        ShadowLooper.idleMainLooper()
        assertEquals(1, registration.events)

        val empty = Registration(context, emptyList())
        empty.register()
        assertNull(empty.primary)
    }

    private fun <T> menuItem(type: Class<T>) = type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { item, method, args ->
        when (method.name) {
            "hashCode" -> System.identityHashCode(item)
            "equals" -> item === args[0]
            else -> null
        }
    })

    @Test
    fun wrapMenuItemCachesOneWrapperPerItem() {
        val context = RuntimeEnvironment.getApplication()
        val registration = object : ReceiverRegistration(context) {
            override fun createIntentFilter() = IntentFilter()
            override fun getCode() = 2
            override fun onReceiverEvent() {}
        }
        val item = menuItem(CompatMenuItem::class.java)
        val wrapped = registration.wrapMenuItem(item)
        assertTrue(wrapped is MenuItemWrapper)
        assertSame(wrapped, registration.wrapMenuItem(item))
        val plain = menuItem(MenuItem::class.java)
        assertSame(plain, registration.wrapMenuItem(plain))
        assertNull(registration.wrapMenuItem(null))
    }
}
