package androidx.emoji2.text

import app.zenladex.JsBridge

/** Tag 2: Google sign-in for the page, on the UI thread. */
class l_2(@JvmField val b: JsBridge, @JvmField val c: String?, @JvmField val d: String?, @JvmField val e: Int) : Runnable {
    override fun run() = b.activity.nativeBridge.signIn(c, d)
}
