/*
 * Holds two read-only values as a serializable pair whose equality and hash depend only on both
 * components.
 */
package app.util

import java.io.Serializable

class Pair<out A, out B> (val first:A, val second:B) : Serializable {

    override fun equals(other:Any?):Boolean {

        if (this === other) return true else {
            if (other !is Pair<*, *>) {
                return false
            } else {
                if (this.first != other.first) {
                    return false
                } else if (this.second != other.second) {
                    return false
                } else {
                    return true
                }
            }
        }
    }

    /**
     * Null components count as 0; e.g. Pair(1, 2) hashes to 1*31+2 = 33, so equal pairs get equal
     * hashes.
     */
    override fun hashCode() = (first?.hashCode()?:0) * 31 + (second?.hashCode()?:0)

    override fun toString() = "($first, $second)"
}
