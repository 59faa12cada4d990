package mathext

/**
 * Small numeric helpers for list bounds.
 */
object MathUtils {

    /** The value, capped at max: atMost(8, 5) is 5, atMost(3, 5) is 3. */
    @JvmStatic
    fun atMost(value: Int, max: Int): Int {
        return if (value > max) max else value
    }
}
