/*
 * Connects the animatable target to an ImageView, reading and writing that view's drawable.
 */
package ui.imagetarget

import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * @name: ImageViewTarget
 */
open class ImageViewTarget(override val view: ImageView) : AnimatableImageTarget<ImageView>() {

    override fun setDrawable(drawable: Drawable?) {
        view.setImageDrawable(drawable)
    }

    override fun getDrawable2() = view.drawable

    /**
     * Equality and hash depend only on the view, so two targets that wrap the same ImageView count
     * as the same target.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ImageViewTarget && view == other.view
    }

    override fun hashCode() = view.hashCode()

}
