/*
 * Passes touches to a horizontal refresh layout while deciding, for each gesture, whether its
 * parent may take them over. This tracking happens only while PageTracker.isSupported and
 * PageTracker.isEnabled both return true; otherwise events go straight to the superclass. A down
 * event blocks parent interception. A move past touchSlop classifies the drag as horizontal, which
 * keeps the block, or vertical, which releases it. Up or cancel releases it as well. One active
 * pointer is followed, switching when a pointer goes down or the active one lifts, and the down
 * and last positions are reset from whichever pointer is active.
 */
package com.dravator.basic.core.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout
import tracker.PageTracker

class CustomHorizontalRefreshLayout : HorizontalSmoothRefreshLayout {
    /**
     * At most one of these flags is true; both false means the drag has not yet passed touchSlop.
     */
    private var isHorizontalDragging = false
    private var isVerticalDragging = false
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f
    /**
     * The same system touch slop in pixels is set in every constructor.
     */
    private var touchSlop = 0f
    /**
     * This is -1 until the first down event.
     */
    private var mActivePointerId = -1

    constructor(context: Context) : super(context) {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop.toFloat()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop.toFloat()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop.toFloat()
    }

    /**
     * parent is null while the view is detached, so nothing is requested then.
     */
    private fun requestParentDisallowIntercept(disallowIntercept: Boolean) {
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Decide per gesture whether the parent may intercept: horizontal drags keep the touch here
        if (PageTracker.isSupported(context) && PageTracker.isEnabled()) {
            val pointerIndex = event.actionIndex
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    mActivePointerId = event.getPointerId(0)
                    lastX = event.x
                    lastY = event.y
                    downX = lastX
                    downY = lastY
                    isHorizontalDragging = false
                    isVerticalDragging = false
                    requestParentDisallowIntercept(true)
                }
                // The new pointer becomes the active one and the gesture origin moves to it; an
                // out-of-range index returns false without passing the event to super.
                MotionEvent.ACTION_POINTER_DOWN -> {
                    mActivePointerId = event.getPointerId(pointerIndex)
                    if (pointerIndex < 0 || pointerIndex >= event.pointerCount) {
                        return false
                    }
                    lastX = event.getX(pointerIndex)
                    lastY = event.getY(pointerIndex)
                    downX = lastX
                    downY = lastY
                }
                MotionEvent.ACTION_POINTER_UP -> {
                    if (event.getPointerId(pointerIndex) == mActivePointerId) {
                        // The pointer that is not lifting takes over: lifting index 0 hands over
                        // to index 1, and any other index hands over to index 0.
                        val newIndex = if (pointerIndex == 0) 1 else 0
                        mActivePointerId = event.getPointerId(newIndex)
                        lastX = event.getX(newIndex)
                        lastY = event.getY(newIndex)
                        downX = lastX
                        downY = lastY
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // An unknown pointer id gives -1 here, and the event is then returned as
                    // unhandled without reaching super.
                    val activePointerIndex = event.findPointerIndex(mActivePointerId)
                    if (activePointerIndex < 0 || activePointerIndex >= event.pointerCount) {
                        return false
                    }
                    val x = event.getX(activePointerIndex)
                    // dx and dy are measured from lastX and lastY, which change only when a
                    // classification is made, so a later move can still switch the drag to the
                    // other axis.
                    val dx = Math.abs(x - lastX)
                    val y = event.getY(activePointerIndex)
                    val dy = Math.abs(y - lastY)
                    if (!isHorizontalDragging && dx > touchSlop && dx > dy) {
                        // Example with touchSlop 16: a down at x 100 followed by a move to x 130
                        // with y up 5 gives dx 30, which is over 16 and over 5, so the drag is
                        // horizontal and lastX becomes 116, the slop boundary on the side it
                        // moved.
                        lastX = if (x - downX > 0) downX + touchSlop else downX - touchSlop
                        lastY = y
                        isHorizontalDragging = true
                        isVerticalDragging = false
                    } else if (!isVerticalDragging && dy > touchSlop && dy > dx) {
                        lastX = x
                        lastY = if (y - downY > 0) downY + touchSlop else downY - touchSlop
                        isHorizontalDragging = false
                        isVerticalDragging = true
                    }
                    // Before either flag is set, the block from the down event stays in place.
                    if (isHorizontalDragging) {
                        requestParentDisallowIntercept(true)
                    } else if (isVerticalDragging) {
                        requestParentDisallowIntercept(false)
                    }
                }
                // Ends the gesture and lets the parent intercept the next one.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isHorizontalDragging = false
                    isVerticalDragging = false
                    requestParentDisallowIntercept(false)
                }
            }
            return super.dispatchTouchEvent(event)
        } else {
            return super.dispatchTouchEvent(event)
        }
    }

}
