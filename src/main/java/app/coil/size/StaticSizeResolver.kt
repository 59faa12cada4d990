/*
 * Returns the stored size on every call without suspending; two resolvers are equal when their
 * sizes are equal.
 */
package app.coil.size

import coil.size.e_2

class StaticSizeResolver(private val size: e_2) : SizeResolver {

    override suspend fun size() = size

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is StaticSizeResolver && size == other.size
    }

    override fun hashCode() = size.hashCode()
}
