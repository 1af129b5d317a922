package app.util

/** SafeLazy's marker for a value not made yet. */
object Uninitialized
