/*
 * Implements ViewSizeResolver by holding a view and a padding flag, which e() returns unchanged.
 */
package app.coil.size

import android.view.View
import coil.size.ViewSizeResolver

class RealViewSizeResolver<T : View>(
    override val view: T,
    private val subtractPadding: Boolean
) : ViewSizeResolver<T> {

    override fun e(): Boolean = subtractPadding

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is RealViewSizeResolver<*> &&
            view == other.view &&
            subtractPadding == other.subtractPadding
    }

    /**
     * Combines the same two fields that equals compares, so equal resolvers hash alike.
     */
    override fun hashCode(): Int {
        return 31 * view.hashCode() + subtractPadding.hashCode()
    }
}
