/*
 * Copies a collection into an array, coping with a collection whose size changes while it is being
 * iterated. The array grows by about half when there are more elements than size reported, and is
 * trimmed when there are fewer. a returns an Object array; b fills the caller's array when it is
 * big enough, and otherwise allocates one of the same component type.
 */
package kotlin.jvm.internal

internal object e_2 {
    @JvmField
    val a: Array<Any?> = arrayOfNulls(0)

    /**
     * An empty collection, or one whose iterator is already exhausted, returns the shared empty
     * array a rather than a new one.
     */
    @JvmStatic
    fun a(collection: Collection<*>): Array<Any?> {
        val size: Int = collection.size
        if (size == 0)
            return a
        val iterator: Iterator<*> = collection.iterator()
        if (!iterator.hasNext())
            return a
        var result: Array<Any?> = arrayOfNulls(size)
        var resultSize: Int = 0
        while (true) {
            result[resultSize++] = iterator.next()
            if (resultSize >= result.size) {
                if (!iterator.hasNext()) {
                    return result
                }
                // Growth is about 1.5 times: with 4 elements, (4*3+1) unsigned-shifted right by 1
                // gives 6.
                var newSize: Int = (resultSize * 3 + 1).ushr(1)
                // Reached only when the multiplication overflows; the size is then capped just
                // below Int.MAX_VALUE, or OutOfMemoryError is thrown once that cap is already
                // reached.
                if (newSize <= resultSize) {
                    if (resultSize >= Integer.MAX_VALUE - 2) throw OutOfMemoryError()
                    newSize = Integer.MAX_VALUE - 2
                }
                result = result.copyOf(newSize)
            } else if (!iterator.hasNext()) {
                // Fewer elements arrived than size reported, so the array is trimmed to the count
                // actually read.
                return result.copyOf(resultSize)
            }
        }
    }

    @JvmStatic
    fun b(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size: Int = collection.size
        var resultSize: Int = 0
        // For an empty collection the caller's array is returned, with slot 0 set to null when it
        // exists.
        if (size == 0) {
            if (array.size > 0) {
                array[0] = null
            }
            return array
        }
        val iterator: Iterator<*> = collection.iterator()

        if (!iterator.hasNext()) {
            if (array.size > 0) {
                array[0] = null
            }
            return array
        }
        var result: Array<Any?>
        if (size <= array.size) {
            result = array
        } else {
            // Reflection creates the new array with the same component type as the caller's array,
            // so the element type is kept.
            result = java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        }
        while (true) {
            result[resultSize++] = iterator.next()
            if (resultSize >= result.size) {
                if (!iterator.hasNext())
                    return result
                var newSize: Int = (resultSize * 3 + 1).ushr(1)
                if (newSize <= resultSize) {
                    if (resultSize >= Integer.MAX_VALUE - 2) throw OutOfMemoryError()
                    newSize = Integer.MAX_VALUE - 2
                }
                result = result.copyOf(newSize)
            } else if (!iterator.hasNext()) {
                // When the caller's array was filled, a null is written right after the last
                // element, and that array is returned instead of a copy.
                if (result === array) {
                    array[resultSize] = null
                    return array
                }
                return result.copyOf(resultSize)
            }
        }
    }
}
