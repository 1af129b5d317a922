package com.jaltara.firme

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startLoadsThePage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("https://appassets.androidplatform.net/assets/index.html", shadowOf(activity.webView).lastLoadedUrl)
    }
}
