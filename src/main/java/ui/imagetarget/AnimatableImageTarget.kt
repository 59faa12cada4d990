/*
 * Keeps an Animatable drawable's running state in step with image-request callbacks and a
 * lifecycle owner. Request callbacks swap the drawable, and lifecycle callbacks flip isStarted.
 * Both paths end in updateAnimation, which starts or stops whatever drawable is current.
 */
package ui.imagetarget

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ui.drawable.DrawableTarget

/**
 * @name: AnimatableImageTarget
 * @description: 潜入生命周期
 */
abstract class AnimatableImageTarget<T : View> : ViewTarget<T>, DrawableTarget,
    DefaultLifecycleObserver {

    fun updateAnimation() {
        val drawable = getDrawable2() ?: return
        if (drawable is Animatable) {
            if (isStarted) {
                drawable.start()
            } else {
                drawable.stop()
            }
        }
    }

    private fun replaceDrawable(drawable: Drawable?) {
        (getDrawable2() as? Animatable)?.stop()
        setDrawable(drawable)
        updateAnimation()
    }

    abstract fun setDrawable(drawable: Drawable?)

    abstract fun getDrawable2(): Drawable?

    override fun onError(drawable: Drawable?) {
        replaceDrawable(drawable)
    }

    override fun onStart(drawable: Drawable?) {
        replaceDrawable(drawable)
    }

    override fun onSuccess(drawable: Drawable?) {
        replaceDrawable(drawable)
    }

    /**
     * False until onStart(owner) arrives, so any drawable set before that stays stopped.
     */
    private var isStarted = false

    override fun onStart(owner: LifecycleOwner) {
        isStarted = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        isStarted = false
        updateAnimation()
    }

}
