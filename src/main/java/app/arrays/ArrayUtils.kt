package app.arrays

object ArrayUtils {

    val EMPTY_INTS = intArrayOf()
    val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

    // Returns the index of value among the first size elements, or the inverted insertion point
    fun binarySearchInts(size: Int, value: Int, array: IntArray): Int {

        var low = 0
        var high = size - 1

        while(low<=high){

            // Kotlin's infix ushr binds looser than +, so this is (low + high) ushr 1. The
            // unsigned shift keeps mid correct even if the sum overflows Int.
            val mid = low+high ushr 1
            val midValue = array[mid]
            if (midValue < value) {
                low = mid + 1
            } else {
                // Not less, so this test means equal.
                if (midValue <= value) return mid
                high=mid-1
            }
        }

        // The result is -(low + 1), so it is always negative when not found. For example,
        // insertion point 3 gives -4, and size 0 gives -1.
        return low.inv()
    }

    // Returns the index of value among the first size elements, or the inverted insertion point
    fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {

        var low=0
        var high=size-1

        while(low<=high){

            val mid=(low+high)ushr 1
            val midValue=array[mid]

            if(midValue<value){

                low=mid+1

            } else {

                if(midValue<=value) return mid

                high=mid-1
            }
        }

        return low.inv()
    }
}
