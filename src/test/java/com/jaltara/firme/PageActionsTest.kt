/*
 * Calls each page-facing action of the FirmeAndroid bridge directly, as the page's JavaScript
 * would. It checks the Android effect through Robolectric shadows: vibration patterns, bar colours
 * and icon appearance, the keep-screen-on flag, sharing, the clipboard and saving to Downloads.
 * JUnit makes a new instance for each test, so each test gets a fresh activity from start() and no
 * effects carry over.
 */
package com.jaltara.firme

import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Vibrator
import android.provider.MediaStore
import android.view.WindowInsetsController
import android.view.WindowManager
import app.zenladex.JsBridge
import com.jaltara.hyper.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

/**
 * Takes the bridge object registered as FirmeAndroid from the shadow WebView; RestTimerTest uses
 * it as well.
 */
fun bridge(activity: MainActivity) = shadowOf(activity.webView).getJavascriptInterface("FirmeAndroid") as JsBridge

@RunWith(RobolectricTestRunner::class)
class PageActionsTest {
    private val activity = start()
    private val bridge = bridge(activity)

    @Test
    fun vibratePlaysTheClampedPattern() {
        val vibrator = shadowOf(activity.getSystemService(Vibrator::class.java))
        // Patterns are comma-separated milliseconds. A non-number becomes 0, 9000 is capped at
        // 5000 and -5 is raised to 0, giving 100,0,5000,0. A single value is a one-shot. Null, or
        // a string with no numbers such as ",", falls back to 40 ms.
        bridge.vibrate("100,x,9000,-5")
        assertArrayEquals(longArrayOf(100, 0, 5000, 0), vibrator.pattern)
        bridge.vibrate("250")
        assertEquals(250, vibrator.milliseconds)
        bridge.vibrate(null)
        assertEquals(40, vibrator.milliseconds)
        bridge.vibrate("250")
        bridge.vibrate(",")
        assertEquals(40, vibrator.milliseconds)
    }

    @Test
    fun setBarsPaintsTheInsetsAndPicksIconColours() {
        // The top colour also paints the root. A white top turns on light status bar icons, while
        // the dark #202020 bottom leaves light navigation icons off.
        bridge.setBars("#FFFFFF", "#202020")
        assertEquals(Color.WHITE, (activity.topInset.background as ColorDrawable).color)
        assertEquals(Color.WHITE, (activity.rootLayout.background as ColorDrawable).color)
        assertEquals(Color.parseColor("#202020"), (activity.bottomInset.background as ColorDrawable).color)
        val appearance = activity.window.insetsController!!.systemBarsAppearance
        assertEquals(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, appearance and
            (WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS))

        // One unparsable colour rejects the whole call: the valid #000000 bottom is not applied
        // either.
        bridge.setBars("nope", "#000000")
        assertEquals(Color.WHITE, (activity.topInset.background as ColorDrawable).color)
        assertEquals(Color.parseColor("#202020"), (activity.bottomInset.background as ColorDrawable).color)
    }

    @Test
    fun keepScreenOnSetsAndClearsTheWindowFlag() {
        bridge.keepScreenOn(true)
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        bridge.keepScreenOn(false)
        assertEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    @Test
    fun shareStartsAChooserAroundTheText() {
        // The text goes out as ACTION_SEND text/plain inside a chooser titled share_title.
        bridge.share("hola")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(activity.getString(R.string.share_title), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals("hola", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun copyPutsTheTextOnTheClipboard() {
        bridge.copy("hola")
        val clip = activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("hola", clip.getItemAt(0).text)
    }

    @Test
    fun saveFileStoresTheBytesInDownloadsOrSaysItFailed() {
        val resolver = shadowOf(activity.contentResolver)
        val written = ByteArrayOutputStream()
        // The first insert is expected to come back as Downloads/1, so the saved bytes land in
        // this stream.
        resolver.registerOutputStream(MediaStore.Downloads.EXTERNAL_CONTENT_URI.buildUpon().appendPath("1").build(), written)

        // A valid base64 payload is inserted under Download with its name and type, and a success
        // toast shows.
        bridge.saveFile("notas.txt", "text/plain", "aG9sYQ==")
        val insert = resolver.insertStatements.single()
        assertEquals(MediaStore.Downloads.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("notas.txt", insert.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertEquals("text/plain", insert.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertEquals("Download", insert.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertEquals("hola", written.toString())
        assertEquals(activity.getString(R.string.file_saved), ShadowToast.getTextOfLatestToast())

        // Input that is not base64 fails before any insert and shows the failure toast.
        bridge.saveFile("otro.txt", "text/plain", "no es base64!")
        assertEquals(1, resolver.insertStatements.size)
        assertEquals(activity.getString(R.string.file_save_failed), ShadowToast.getTextOfLatestToast())
    }
}
