/*
 * Walks an array from index 0 to the end; stepping past the end throws NoSuchElementException and
 * leaves the position at size.
 */
package kotlin.jvm.internal

internal class a_2<T>(array: Array<T>) : Iterator<T> {
    private val a: Array<T> = array
    private var b: Int = 0
    override fun hasNext(): Boolean {
        return b < a.size
    }
    override fun next(): T {
        try {
            return a[b++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the post-increment, so a failed next leaves b equal to a.size and hasNext
            // still returns false.
            b--
            throw NoSuchElementException(e.message)
        }
    }
}
