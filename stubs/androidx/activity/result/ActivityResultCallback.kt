// Stand-in for androidx's ActivityResultCallback: takes the parsed result.
package androidx.activity.result

fun interface ActivityResultCallback<O> {
    fun onActivityResult(result: O)
}
