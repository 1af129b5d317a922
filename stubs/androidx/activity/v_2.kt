// Stand-in for a library's lazy initializer under its shrunk name: a() makes the value.
package androidx.activity

fun interface v_2 {
    fun a(): Any?
}
