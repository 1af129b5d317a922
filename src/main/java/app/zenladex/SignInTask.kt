package app.zenladex

/** Tag 2: Google sign-in for the page, on the UI thread. */
class SignInTask(@JvmField val host: JsBridge, @JvmField val clientId: String?, @JvmField val serverClientId: String?, @JvmField val tag: Int) : Runnable {
    override fun run() = host.activity.nativeBridge.signIn(clientId, serverClientId)
}
