// Stand-in for Kotlin's text search internals under other names; hands on to the stdlib.
package text

object TextSearch {
    @JvmStatic
    fun indexOf(input: CharSequence, other: String, startIndex: Int, ignoreCase: Boolean): Int =
        input.indexOf(other, startIndex, ignoreCase)

    /** Whether [other] at [otherOffset] matches the first [length] characters of [text]. */
    @JvmStatic
    fun regionMatches(text: String, other: String, otherOffset: Int, length: Int, ignoreCase: Boolean): Boolean =
        text.regionMatches(0, other, otherOffset, length, ignoreCase)

    @JvmStatic
    fun regionMatchesSequence(text: CharSequence, other: CharSequence, otherOffset: Int, length: Int, ignoreCase: Boolean): Boolean =
        text.regionMatches(0, other, otherOffset, length, ignoreCase)
}
