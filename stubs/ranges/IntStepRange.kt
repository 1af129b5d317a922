// Stand-in for Kotlin's IntProgression under another name; hands on to the stdlib.
package ranges

open class IntStepRange(start: Int, endInclusive: Int, step: Int) {
    val last: Int = IntProgression.fromClosedRange(start, endInclusive, step).last
}

class IntSpan(start: Int, endInclusive: Int, step: Int) : IntStepRange(start, endInclusive, step)
