/*
 * Creates a RealViewSizeResolver for a view, subtracting padding unless told otherwise.
 */
package app.coil.size

import android.view.View
import coil.size.ViewSizeResolver

fun <T : View> ViewSizeResolver(view: T, subtractPadding: Boolean = true): ViewSizeResolver<T> {
    return RealViewSizeResolver(view, subtractPadding)
}
