// Stand-in for androidx's WebViewAssetLoader: serves https://appassets.androidplatform.net/<path>/... through its path handlers.
package androidx.webkit

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceResponse
import java.io.IOException
import java.net.URLConnection

class WebViewAssetLoader private constructor(private val handlers: List<Pair<String, PathHandler>>) {

    fun interface PathHandler {
        fun handle(path: String): WebResourceResponse?
    }

    /** Opens the path from the app's assets, typed by its file name; a missing asset gives null. */
    class AssetsPathHandler(private val context: Context) : PathHandler {
        override fun handle(path: String): WebResourceResponse? = try {
            WebResourceResponse(URLConnection.guessContentTypeFromName(path), null, 200, "OK", null, context.assets.open(path))
        } catch (e: IOException) {
            // A missing asset gives null here, so the request is not intercepted; androidx instead
            // answers with a response whose data is null.
            null
        }
    }

    class Builder {
        private val handlers = ArrayList<Pair<String, PathHandler>>()

        fun addPathHandler(path: String, handler: PathHandler) = apply { handlers.add(path to handler) }

        fun build() = WebViewAssetLoader(handlers)
    }

    fun shouldInterceptRequest(url: Uri): WebResourceResponse? {
        if (url.scheme != "https" || url.authority != DEFAULT_DOMAIN) return null
        val path = url.path ?: return null
        for ((prefix, handler) in handlers) {
            if (path.startsWith(prefix)) return handler.handle(path.removePrefix(prefix))
        }
        return null
    }

    companion object {
        const val DEFAULT_DOMAIN = "appassets.androidplatform.net"
    }
}
