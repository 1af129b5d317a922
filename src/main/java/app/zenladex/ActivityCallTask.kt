package app.zenladex

/** Paints the bars with the colours the page asked for; runs on the UI thread. */
class ActivityCallTask(val host: JsBridge, val statusColor: Int, val navColor: Int) : Runnable {
    override fun run() = host.activity.applySystemBarColors(statusColor, navColor)
}
