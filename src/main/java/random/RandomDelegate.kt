package random

import kotlin.random.Random

abstract class RandomDelegate : Random() {

    abstract val delegate: java.util.Random


    // upper bitCount bits of a random int, 0 when bitCount is 0
    override fun nextBits(bitCount: Int): Int =
        (delegate.nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)

    override fun nextInt(): Int = delegate.nextInt()

    override fun nextInt(until: Int): Int = delegate.nextInt(until)
}
