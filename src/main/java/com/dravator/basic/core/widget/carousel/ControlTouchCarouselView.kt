/*
 * Watches every touch before dispatch and decides whether a gesture is horizontal or vertical once
 * it passes the system touch slop. It then tells the parent whether it may intercept: horizontal
 * gestures are released to the parent and vertical ones are kept. One active pointer is tracked,
 * and it is handed over when that finger lifts. When either PageTracker check fails, events are
 * dispatched normally with no tracking.
 */
package com.dravator.basic.core.widget.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import tracker.PageTracker
import kotlin.math.abs

/**
 * 通过 requestDisallowInterceptTouchEvent 来分发 touchEvent 的重写类
 * 让具有不同滑动特性的子 view 不再相互影响
 */
open class ControlTouchCarouselView : ImageCarouselView {

    /**
     * Only the XML-inflation constructor exists. The slop is in pixels and is scaled for the
     * device.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mTouchSlop =
            ViewConfiguration.get(context).scaledTouchSlop.toFloat()
        mActivePointerId = MotionEvent.INVALID_POINTER_ID
    }

    private var mIsHorizontalDragging = false
    private var mIsVerticalDragging = false
    private var mTouchSlop: Float = 0.0f
    private var mDownX = 0f
    private var mDownY = 0f
    private var mLastX = 0f
    private var mLastY = 0f
    private var mActivePointerId = MotionEvent.INVALID_POINTER_ID

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!PageTracker.isEnabled(context)) {
            return super.dispatchTouchEvent(ev)
        }
        if (!PageTracker.isActive()) {
            return super.dispatchTouchEvent(ev)
        }
        val actionIndex = ev.actionIndex
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { // 记录手指按下的位置
                mActivePointerId = ev.getPointerId(0)
                mLastX = ev.x
                mLastY = ev.y
                mDownX = mLastX
                mDownY = mLastY
                mIsHorizontalDragging = false
                mIsVerticalDragging = false
                // 初始化标志位 请求父布局不要拦截当前事件
                requestParentDisallowIntercept(true)
            }
            MotionEvent.ACTION_MOVE -> { // 判断ViewPager滚动方向
                // The tracked pointer may be gone from this event. In that case it returns false
                // without passing the event to super.
                val pointerIndex = ev.findPointerIndex(mActivePointerId)
                if (pointerIndex < 0 || pointerIndex >= ev.pointerCount) {
                    return false
                }

                val x = ev.getX(pointerIndex)
                // mLastX and mLastY stay at the down point until a direction is chosen, so the
                // slop is measured over the whole movement, not per event.
                val dx = abs(x - mLastX)

                val y = ev.getY(pointerIndex)
                val dy = abs(y - mLastY)

                if (!mIsHorizontalDragging && dx > mTouchSlop && dx > dy) {
                    mIsHorizontalDragging = true
                    mIsVerticalDragging = false
                    // The reference is moved to the slop boundary. With a slop of 8, down at x=100
                    // and a move to 112, mLastX becomes 108. The direction can still switch later
                    // if the other axis then passes the slop and dominates.
                    mLastX = if (x - mDownX > 0) mDownX + mTouchSlop else mDownX - mTouchSlop
                    mLastY = y
                } else if (!mIsVerticalDragging && dy > mTouchSlop && dy > dx) {
                    mIsVerticalDragging = true
                    mIsHorizontalDragging = false
                    mLastX = x
                    mLastY = if (y - mDownY > 0) mDownY + mTouchSlop else mDownY - mTouchSlop
                }
                when {
                    mIsHorizontalDragging -> // 处理横向滑动，请求父布局允许拦截事件
                        requestParentDisallowIntercept(false)
                    mIsVerticalDragging -> // 处理竖直滑动，请求父布局不允许拦截事件
                        requestParentDisallowIntercept(true)
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                mIsHorizontalDragging = false
                mIsVerticalDragging = false // 没有事件 请求父布局允许拦截事件
                requestParentDisallowIntercept(false)
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                // A new finger takes over tracking, and its position becomes the new down point,
                // so the slop is measured from there.
                mActivePointerId = ev.getPointerId(actionIndex)
                if (actionIndex < 0 || actionIndex >= ev.pointerCount) {
                    return false
                }
                mLastX = ev.getX(actionIndex)
                mLastY = ev.getY(actionIndex)
                mDownX = mLastX
                mDownY = mLastY
            }
            MotionEvent.ACTION_POINTER_UP -> {
                if (ev.getPointerId(actionIndex) == mActivePointerId) {
                    // Picks whichever of the first two pointers is not lifting. The drag flags are
                    // kept, but the down point resets to the remaining finger.
                    val newIndex = if (actionIndex == 0) 1 else 0
                    mActivePointerId = ev.getPointerId(newIndex)
                    mLastX = ev.getX(newIndex)
                    mLastY = ev.getY(newIndex)
                    mDownX = mLastX
                    mDownY = mLastY
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 请求父布局是否可以拦截当前事件
     *
     * @param disallowIntercept 是否允许
     */
    fun requestParentDisallowIntercept(disallowIntercept: Boolean) {
        // Does nothing while the view has no parent.
        parent?.requestDisallowInterceptTouchEvent(disallowIntercept)
    }
}
