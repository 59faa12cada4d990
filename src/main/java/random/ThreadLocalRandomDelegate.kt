/*
 * Backs the Kotlin Random delegate with a java.util.Random made on first use in each thread.
 */
package random

import java.util.Random

class ThreadLocalRandomDelegate : RandomDelegate() {
    private val RandomHolder = ThreadLocal.withInitial {
        Random()
    }

    private val threadLocalRandom   : java.util.Random
        get() = RandomHolder.get()

    override val delegate: java.util.Random
        get() = threadLocalRandom

}
