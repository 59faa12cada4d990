/*
 * Declares a suspending contract that yields an e_2 size value.
 */
package app.coil.size

import coil.size.e_2

interface SizeResolver {
    /**
     * @see ViewSizeResolver
     */
    suspend fun size(): e_2
}
