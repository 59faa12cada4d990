package ui.imagetarget

import android.graphics.drawable.Drawable
import androidx.annotation.MainThread

/**
 * @name: DrawableCallback
 */
interface DrawableCallback {

    /**
     * The request started.
     */
    @MainThread
    fun onStart(drawable: Drawable?) {}

    /**
     * The request completed successfully.
     */
    @MainThread
    fun onSuccess(drawable: Drawable?) {}

    /**
     * The request failed to complete.
     */
    @MainThread
    fun onError(drawable: Drawable?) {}
}
