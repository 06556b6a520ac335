@file:JvmName("f_2")

package g.d.b

/**
 * One shared zero-length array is returned for every empty result, so callers get the same
 * instance each time.
 */
private val a = arrayOfNulls<Any?>(0)

fun a(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return a
    val it = collection.iterator()
    if (!it.hasNext()) return a
    var i = 0
    var result: Array<Any?> = arrayOfNulls(size)
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            if (!it.hasNext()) {
                return result
            }
            // Grows by about half: i = 10 gives 31 >>> 1 = 15. An overflowing product can leave
            // newSize at or below i, which the check below handles.
            var newSize: Int = (i * 3 + 1).ushr(1)
            if (newSize <= i) {
                // overflow: grow to the largest allowed size, or fail if already there
                if (i >= Int.MAX_VALUE - 2) {
                    throw OutOfMemoryError()
                }
                newSize = Int.MAX_VALUE - 2
            }
            result = java.util.Arrays.copyOf(result, newSize)
        } else if (!it.hasNext()) {
            return java.util.Arrays.copyOf(result, i)
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun a(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    if (array == null) throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        if (array.size > 0) array[0] = null
        return array
    }
    val it = collection.iterator()
    if (!it.hasNext()) {
        if (array.size > 0) array[0] = null
        return array
    }
    var i = 0
    var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(
            array.javaClass.componentType, size) as Array<Any?>
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            if (!it.hasNext()) return result
            var newSize: Int = (i * 3 + 1).ushr(1)
            if (newSize <= i) {
                // overflow: grow to the largest allowed size, or fail if already there
                if (i >= Int.MAX_VALUE - 2) {
                    throw OutOfMemoryError()
                }
                newSize = Int.MAX_VALUE - 2
            }
            result = java.util.Arrays.copyOf(result, newSize)
        } else if (!it.hasNext()) {
            // When the caller's array was filled only partly, the slot after the last element is
            // set to null and the rest is left as it was.
            if (result === array) {
                array[i] = null
                return array
            } else {
                return java.util.Arrays.copyOf(result, i)
            }
        }
    }
}
