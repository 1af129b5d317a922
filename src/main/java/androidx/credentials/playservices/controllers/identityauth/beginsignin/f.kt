package androidx.credentials.playservices.controllers.identityauth.beginsignin

import app.zenladex.GoogleSignInBridge

/** Tag 16: clears an OAuth token through the sign-in service; it blocks, so it runs on a background thread. */
class f(@JvmField val b: GoogleSignInBridge, @JvmField val c: Int, @JvmField val d: String) : Runnable {
    override fun run() = b.clearToken(d)
}
