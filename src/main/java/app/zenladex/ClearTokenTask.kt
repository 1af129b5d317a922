package app.zenladex

/** Tag 16: clears an OAuth token through the sign-in service; it blocks, so it runs on a background thread. */
class ClearTokenTask(@JvmField val bridge: GoogleSignInBridge, @JvmField val tag: Int, @JvmField val token: String) : Runnable {
    override fun run() = bridge.clearToken(token)
}
