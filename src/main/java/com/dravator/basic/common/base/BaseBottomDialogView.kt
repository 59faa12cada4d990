/*
 * A bottom sheet overlay that inflates a MotionLayout frame, puts a subclass-supplied content view
 * inside it, and adds itself to the given root, filling it, while still being constructed. show()
 * makes the MotionLayout visible and animates to the end state. dismiss() animates back to start,
 * and a tap on the background view does the same. MotionLayout transition callbacks are forwarded
 * to overridable hooks, and the MotionLayout is hidden again once the start state is reached.
 */
package com.dravator.basic.common.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import com.dravator.basic.common.R

abstract class BaseBottomDialogView(val root: ViewGroup) : FrameLayout(root.context) {

    val motionLayout: MotionLayout

    val contentContainer: FrameLayout

    val bgView: View

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.base_bottom_dialog_view, this, true)
        motionLayout = findViewById(R.id.motionLayout)
        contentContainer = findViewById(R.id.contentContainer)
        bgView = findViewById(R.id.bgView)
        // createContentView runs from this base constructor, before a subclass's own property
        // initializers, so it should rely only on the passed context.
        setContentView(createContentView(context))
        bgView.setOnClickListener { dismiss() }
        motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
                onTransitionProgress(progress)
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // Only arriving at the start state hides the MotionLayout, so a dismissed sheet
                // stops drawing; show() sets it visible again before transitioning.
                if (currentId == R.id.start) {
                    motionLayout?.visibility = View.GONE
                }
                // The hook receives true when the end state, the one show() moves to, is reached,
                // and false for the start state.
                this@BaseBottomDialogView.onTransitionCompleted(currentId == R.id.end)
            }

            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                this@BaseBottomDialogView.onTransitionStarted()
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                id: Int,
                fromStart: Boolean,
                progress: Float
            ) {
            }

        })
    }

    /**
     * 创建内容视图
     */
    abstract fun createContentView(context: Context): View

    private fun setContentView(view: View) {
        contentContainer.removeAllViews()
        contentContainer.addView(view)
        // It fills root in width and height; calling this twice adds this view to root again.
        root.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun show() {
        // The hook runs before the layout becomes visible and before the animation begins.
        onShowing()
        motionLayout.visibility = View.VISIBLE
        motionLayout.transitionToEnd()
    }

    fun dismiss() {
        motionLayout.transitionToStart()
        // This runs right after the reverse transition starts, not when it finishes; completion
        // comes later through onTransitionCompleted.
        onDismissed()
    }

    open fun onShowing() {

    }

    open fun onDismissed() {

    }

    open fun onTransitionProgress(progress: Float) {

    }

    open fun onTransitionCompleted(isHide: Boolean) {

    }

    open fun onTransitionStarted() {

    }

}
