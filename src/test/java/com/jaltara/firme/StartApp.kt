package com.jaltara.firme

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Starts the app under Robolectric and prints what it loaded: see README. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val url = shadowOf(activity.webView).lastLoadedUrl
        println("MainActivity loaded $url")
        println(activity.assets.open(url.substringAfter("/assets/")).bufferedReader().readText())
    }
}
