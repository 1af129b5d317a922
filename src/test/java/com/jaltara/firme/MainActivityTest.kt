/*
 * Drives MainActivity under Robolectric and checks how its WebView is wired: the layout and bar
 * colours, the FirmeAndroid bridge, serving the asset page, state restore, insets, back handling,
 * link routing and the file chooser. Each test builds its own activity with start() or an
 * ActivityController. It then reaches the WebView's clients through Robolectric's shadow and calls
 * them as the WebView would. request() fakes the WebResourceRequest those calls need, and
 * ShadowFileChooserParams parses chooser results for the file chooser test.
 */
package com.jaltara.firme

import android.app.Activity
import android.content.Intent
import android.graphics.Insets
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.WindowInsets
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient.FileChooserParams
import android.webkit.WebResourceRequest
import app.zenladex.JsBridge
import com.jaltara.hyper.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

/** A request for [url], as the WebView hands its client one. */
fun request(url: String) = Proxy.newProxyInstance(WebResourceRequest::class.java.classLoader, arrayOf(WebResourceRequest::class.java)) { _, method, _ ->
    if (method.name == "getUrl") Uri.parse(url) else null
} as WebResourceRequest

/**
 * Runs create through resume and visible, so the WebView and its clients exist before a test uses
 * them; PageActionsTest builds its activity with it too.
 */
fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

/** The system WebView's answer to a chooser result, which Robolectric's WebView lacks. */
@Implements(FileChooserParams::class)
class ShadowFileChooserParams {
    companion object {
        /**
         * Static, because Robolectric shadows a static method with a static one. Only RESULT_OK
         * with a data URI gives a one-element array; (RESULT_CANCELED, uri) or OK without data
         * gives null.
         */
        @JvmStatic
        @Implementation
        fun parseResult(resultCode: Int, data: Intent?): Array<Uri>? =
            data?.data?.takeIf { resultCode == Activity.RESULT_OK }?.let { arrayOf(it) }
    }
}

/**
 * Sends FileChooserParams.parseResult calls made during these tests to the shadow above.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFileChooserParams::class])
class MainActivityTest {
    private val page = "https://appassets.androidplatform.net/assets/index.html"

    @Test
    fun startLaysOutColoursAndServesThePage() {
        val activity = start()
        val web = shadowOf(activity.webView)
        // Root children, in order: top bar view, WebView, bottom bar view; the bars start in the
        // firme_bg and firme_surface colours.
        assertEquals(listOf(activity.topInset, activity.webView, activity.bottomInset), (0..2).map { activity.rootLayout.getChildAt(it) })
        assertEquals(activity.getColor(R.color.firme_bg), (activity.topInset.background as ColorDrawable).color)
        assertEquals(activity.getColor(R.color.firme_surface), (activity.bottomInset.background as ColorDrawable).color)
        assertTrue(web.getJavascriptInterface("FirmeAndroid") is JsBridge)
        assertEquals(page, web.lastLoadedUrl)

        // The page URL itself must be intercepted and answered as 200 text/html with the bundled
        // index.html as its body.
        val response = web.webViewClient.shouldInterceptRequest(activity.webView, request(page))!!
        assertEquals(200, response.statusCode)
        assertEquals("text/html", response.mimeType)
        assertEquals(activity.assets.open("index.html").readBytes().decodeToString(), response.data.readBytes().decodeToString())
        val html = activity.assets.open("index.html").readBytes().decodeToString()
        // Exactly 12 @JavascriptInterface methods, each called by index.html as
        // FirmeAndroid.name(; adding or renaming one means changing both the page and this count.
        val methods = JsBridge::class.java.methods.filter { it.isAnnotationPresent(JavascriptInterface::class.java) }
        assertEquals(12, methods.size)
        for (method in methods) assertTrue(method.name, html.contains("FirmeAndroid.${method.name}("))
        assertTrue(html.contains("<input type=\"file\"") && html.contains("window.onGoogleResult = function"))
        web.webViewClient.onPageFinished(activity.webView, page)
        assertEquals(page, activity.currentUrl)
    }

    @Test
    fun savedStateRestoresThePageInsteadOfReloading() {
        // The pushed entry stands for a page the user moved to; restoring from the bundle must
        // land there, not reload index.html.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val other = "https://appassets.androidplatform.net/assets/other.html"
        shadowOf(controller.get().webView).pushEntryToHistory(other)
        val state = Bundle()
        controller.saveInstanceState(state)
        val restored = Robolectric.buildActivity(MainActivity::class.java).setup(state).get()
        assertEquals(other, shadowOf(restored.webView).lastLoadedUrl)
    }

    @Test
    fun insetsSizeTheBarViews() {
        val activity = start()
        // Bar insets of 24 px and 48 px become the heights of the top and bottom bar views.
        val insets = WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), Insets.of(0, 24, 0, 48)).build()
        activity.rootLayout.dispatchApplyWindowInsets(insets)
        assertEquals(24, activity.topInset.layoutParams.height)
        assertEquals(48, activity.bottomInset.layoutParams.height)
    }

    @Test
    fun backGoesBackInHistoryElseFinishes() {
        val activity = start()
        val web = shadowOf(activity.webView)
        // goBack runs once while history allows it and the activity stays open; with no history,
        // back finishes the activity.
        web.setCanGoBack(true)
        activity.onBackPressed()
        assertEquals(1, web.goBackInvocations)
        assertFalse(activity.isFinishing)
        web.setCanGoBack(false)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun assetPagesStayAndOtherLinksOpenOutside() {
        val activity = start()
        val client = shadowOf(activity.webView).webViewClient
        // Asset pages stay in the WebView (false); other hosts are handled (true) by starting
        // ACTION_VIEW on the link.
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, request("https://appassets.androidplatform.net/assets/other.html")))
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, request("https://example.org/x")))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://example.org/x"), started.data)
    }

    /**
     * A single-file request whose fallback intent is GET_CONTENT for its first accept type.
     */
    private class Params(val types: Array<String>) : FileChooserParams() {
        override fun getMode() = MODE_OPEN
        override fun getAcceptTypes() = types
        override fun isCaptureEnabled() = false
        override fun getTitle() = null
        override fun getFilenameHint() = null
        override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType(types.first())
    }

    private class Answers : ValueCallback<Array<Uri>> {
        /**
         * Keeps every answer, null included, so one entry shows the page got exactly one answer.
         */
        val values = ArrayList<List<Uri>?>()
        override fun onReceiveValue(value: Array<Uri>?) {
            values.add(value?.toList())
        }
    }

    @Test
    fun fileChooserAnswersThePage() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val chrome = shadowOf(activity.webView).webChromeClient
        val uri = Uri.parse("content://files/1")

        val first = Answers()
        // true means the request is taken; an OK pick answers the page with that single URI.
        assertTrue(chrome.onShowFileChooser(activity.webView, first, Params(arrayOf("text/plain"))))
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri))
        assertEquals(listOf(listOf(uri)), first.values)

        val cancelled = Answers()
        chrome.onShowFileChooser(activity.webView, cancelled, Params(arrayOf("text/plain")))
        // A cancelled pick still answers once, with null.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertEquals(listOf(null), cancelled.values)

        val replaced = Answers()
        val media = Answers()
        // A second chooser opened while one waits answers the first with null; image and video
        // types open the photo picker, ACTION_PICK_IMAGES, rather than GET_CONTENT.
        chrome.onShowFileChooser(activity.webView, replaced, Params(arrayOf("text/plain")))
        chrome.onShowFileChooser(activity.webView, media, Params(arrayOf("image/*", "video/mp4")))
        assertEquals(listOf(null), replaced.values)
        val mediaPicker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(android.provider.MediaStore.ACTION_PICK_IMAGES, mediaPicker.action)
        shadowOf(activity).receiveResult(mediaPicker, Activity.RESULT_OK, Intent().setData(uri))
        assertEquals(listOf(listOf(uri)), media.values)

        val pending = Answers()
        chrome.onShowFileChooser(activity.webView, pending, Params(arrayOf("text/plain")))
        // Destroying the activity answers a chooser that is still open with null.
        controller.pause().stop().destroy()
        assertEquals(listOf(null), pending.values)
    }
}
