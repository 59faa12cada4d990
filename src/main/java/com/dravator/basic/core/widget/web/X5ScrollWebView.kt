/*
 * Keeps the grandparent container from intercepting touches while the page can still scroll
 * sideways, and hands the drag over once the page reports it is clamped at a horizontal edge.
 * onOverScrolled records the clamp flag and onTouchEvent reads it on each move, so the flag is
 * reset at every ACTION_DOWN.
 */
package com.dravator.basic.core.widget.web

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.tencent.smtt.sdk.WebView

open class X5ScrollWebView : WebView {
    @JvmField
    var clampedX = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onOverScrolled(
        scrollX: Int, scrollY: Int,
        clampedX: Boolean, clampedY: Boolean
    ) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // Kept for the next ACTION_MOVE; true means the horizontal scroll hit its limit.
        this.clampedX = clampedX
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.pointerCount == 1) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Clears the previous gesture's clamp so each new drag starts blocked.
                    clampedX = false
                    parent?.parent?.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_MOVE -> {
                    // Let the outer container take over once the page hits its horizontal edge
                    parent?.parent?.requestDisallowInterceptTouchEvent(!clampedX)
                }

                else -> {
                    parent?.parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
        } else {
            // With two or more pointers, interception stays blocked on every event.
            parent?.parent?.requestDisallowInterceptTouchEvent(true)
        }
        return super.onTouchEvent(event)
    }
}
