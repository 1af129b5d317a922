// Stand-in for androidx's ActivityResultLauncher: launch() starts the request its contract makes.
package androidx.activity.result

class ActivityResultLauncher<I>(private val start: (I) -> Unit) {
    fun launch(input: I) = start(input)
}
