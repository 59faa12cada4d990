/*
 * Shared empty arrays plus helpers for sorted primitive arrays: binary search limited to a prefix,
 * and sizing that rounds a request up to a power of two minus 12 bytes.
 */
package app.util3

public val EMPTY_INTS: IntArray = IntArray(0)

public val EMPTY_LONGS: LongArray = LongArray(0)

public val EMPTY_OBJECTS: Array<Any?> = emptyArray()

/**
 * Searches indices 0 until size, which must be ascending; returns a match's index (any one among
 * duplicates) or the inverted insertion point, e.g. 5 in [1,3,7] ends with lo=2 and returns -3.
 */
public fun binarySearchInts(
    array: IntArray,
    size: Int,
    value: Int
): Int {
    var lo = 0
    var hi = size - 1

    while (lo <= hi) {
        val mid = (lo + hi) ushr 1
        val midVal = array[mid]

        when {
            midVal < value -> lo = mid + 1
            midVal > value -> hi = mid - 1
            else -> return mid  // 找到
        }
    }
    // 如果没找到，返回应该插入位置的负值
    return lo.inv()
}

public fun binarySearchLongs(
    array: LongArray,
    size: Int,
    value: Long
): Int {
    var lo = 0
    var hi = size - 1

    while (lo <= hi) {
        val mid = (lo + hi) ushr 1
        val midVal = array[mid]

        when {
            midVal < value -> lo = mid + 1
            midVal > value -> hi = mid - 1
            else -> return mid  // 找到
        }
    }
    // 如果没找到，返回应该插入位置的负值
    return lo.inv()
}

public fun areEqual(
    first: Any?,
    second: Any?
): Boolean = first == second

/***
 * Rounds the size up to the next power of two minus 12 bytes, up to 2^31 - 12.
 */
public fun idealByteArraySize(size: Int): Int {

    // Example: size 20 exceeds 16-12=4 at i=4, then fits 32-12=20 at i=5, so 20 is returned.
    for (i in 4..31) {
        if (size <= ((1 shl i) - 12)) {
            return (1 shl i) - 12
        }
    }
    return size
}

public fun idealIntArraySize(size: Int): Int {
    return idealByteArraySize(size * 4) / 4
}

public fun idealLongArraySize(size: Int): Int {
    return idealByteArraySize(size * 8) / 8
}
