/*
 * Hosts one full-screen WebView that loads a bundled page from the app's assets and gives page
 * scripts a JavaScript bridge. onCreate builds a vertical layout of top spacer, WebView and bottom
 * spacer. It then sizes the spacers from the system bar insets, so the page sits between the bars
 * while the spacer colors show behind them. File chooser results come back through two
 * activity-result launchers, which hand the URIs to the callback held in fileChooserCallback.
 * Lifecycle hooks keep a shared resumed flag, save and restore WebView state, and release the
 * WebView on destroy.
 */
package com.jaltara.firme

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updateLayoutParams
import androidx.webkit.WebViewAssetLoader
import app.zenladex.AssetWebViewClient
import app.zenladex.FileChooserChromeClient
import app.zenladex.GoogleSignInBridge
import app.zenladex.JsBridge
import app.zenladex.WebBackCallback
import com.jaltara.hyper.R

class MainActivity : AppCompatActivity() {

    companion object {
        /**
         * Shared by all instances and volatile, so reads on other threads see the latest value
         * written by onPause and onResume.
         */
        @JvmField
        @Volatile
        var resumed: Boolean = false

        /**
         * Weighted sum of the red, green and blue channels compared against 150: white gives 255
         * and counts as light, while mid gray 128,128,128 gives 128 and pure blue gives about 18,
         * so both count as dark.
         */
        @JvmStatic
        fun isLightColor(color: Int): Boolean =
            (0.2126 * Color.red(color) + 0.7152 * Color.green(color) + 0.0722 * Color.blue(color)) > 150
    }

    lateinit var webView: WebView

    lateinit var nativeBridge: GoogleSignInBridge

    /**
     * Pending file-chooser callback from the page; each launcher result takes and clears it, and
     * onDestroy answers it with null.
     */
    var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    lateinit var rootLayout: LinearLayout
    lateinit var topInset: View
    lateinit var bottomInset: View

    var currentUrl: String? = null

    lateinit var filePickerLauncher: ActivityResultLauncher<Intent>
    lateinit var mediaPickerLauncher: ActivityResultLauncher<Intent>
    lateinit var permissionLauncher: ActivityResultLauncher<String>

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content draws behind transparent system bars, and the spacer views below supply the
        // visible bar colors.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
        )

        // On Q and later this stops the system adding its own contrast scrim, so the spacer colors
        // show unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }

        rootLayout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
        }
        topInset = View(this)
        bottomInset = View(this)
        webView = WebView(this)
        // Both spacers start at height 0 until the insets listener resizes them, and the WebView's
        // weight of 1 takes whatever height remains.
        rootLayout.addView(topInset, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, 0
        ))
        rootLayout.addView(webView, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f
        ))
        rootLayout.addView(bottomInset, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, 0
        ))
        setContentView(rootLayout)
        val bgColor = getColor(R.color.firme_bg)
        val surfaceColor = getColor(R.color.firme_surface)
        applySystemBarColors(bgColor, surfaceColor)

        webView.setBackgroundColor(bgColor)

        // Copies the top and bottom system bar sizes into the spacers and returns the insets
        // unconsumed; a 24px status bar and a 48px navigation bar give spacers of those heights.
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            topInset.updateLayoutParams<LinearLayout.LayoutParams> { height = systemBars.top }
            bottomInset.updateLayoutParams<LinearLayout.LayoutParams> { height = systemBars.bottom }
            insets
        }

        filePickerLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val cb = fileChooserCallback ?: return@registerForActivityResult
            fileChooserCallback = null
            WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)
                .let { cb.onReceiveValue(it) }
        }

        mediaPickerLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val cb = fileChooserCallback ?: return@registerForActivityResult
            fileChooserCallback = null
            // Wraps the single returned URI in a one-element array, or passes null when the picker
            // returned no data.
            cb.onReceiveValue(result.data?.data?.let { arrayOf(it) })
        }

        // The grant result is ignored.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { }

        nativeBridge = GoogleSignInBridge(this)

        // Serves files under /assets/ from the APK on the appassets.androidplatform.net host that
        // loadUrl uses below.
        val assetLoader = WebViewAssetLoader.Builder().addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(this))
            .build()

        with(webView.settings) {
            @Suppress("SetJavaScriptEnabled")
            javaScriptEnabled = true
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false
            // Direct file and content URL access stays off, so local pages arrive only through the
            // asset loader.
            allowFileAccess = false
            allowContentAccess = false
            setSupportZoom(false)
            builtInZoomControls = false
        }

        // Page scripts reach JsBridge through the global name FirmeAndroid.
        webView.addJavascriptInterface(JsBridge(this), "FirmeAndroid")
        webView.webViewClient = AssetWebViewClient(this, assetLoader)
        webView.webChromeClient = FileChooserChromeClient(this)

        getOnBackPressedDispatcher().addCallback(this, WebBackCallback(this))

        // Restores history after recreation, and the url check below then skips the initial load
        // when a page was restored.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState)
        }

        if (webView.url == null) {
            webView.loadUrl("https://appassets.androidplatform.net/assets/index.html")
        }
    }


    override fun onDestroy() {
        // Any open file chooser is answered with null so the page is not left waiting, then the
        // WebView is destroyed before the activity is torn down.
        fileChooserCallback?.onReceiveValue(null)
        fileChooserCallback = null
        webView.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        resumed = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // Removes the notification with id 2 whenever the activity comes back to the foreground.
        NotificationManagerCompat.from(this).cancel(2)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores WebView history in the same bundle that onCreate later passes to restoreState.
        webView.saveState(outState)
    }

    /**
     * Colors the spacers and root, then sets dark status and navigation bar icons wherever
     * isLightColor reports the matching color as light.
     */
    fun applySystemBarColors(topColor: Int, bottomColor: Int) {
        topInset.setBackgroundColor(topColor)
        bottomInset.setBackgroundColor(bottomColor)
        rootLayout.setBackgroundColor(topColor)

        val window = window
        val decorView = window.decorView
        val insetsController = WindowInsetsControllerCompat(window, decorView)
        insetsController.isAppearanceLightStatusBars = isLightColor(topColor)
        insetsController.isAppearanceLightNavigationBars = isLightColor(bottomColor)
    }

}
