package ui.imagetarget

import android.view.View

/**
 * @name: ViewTarget
 */
interface ViewTarget<T : View> : DrawableCallback {

    /** The view that this target manages. */
    val view: T

}
