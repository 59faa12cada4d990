/*
 * Makes a horizontally scrolling RecyclerView scroll on its own in a loop. startInfiniteScroll
 * slowly smooth-scrolls to the last item, and when the list rests at its right end it scrolls back
 * to position 0 and starts again. A shared ScrollStateListener pauses the loop while the user
 * drags and restarts it a second after the list settles. A shared ItemTapListener turns single
 * taps into the BaseQuickAdapter item click callback. The listener objects are single instances
 * used by every list, while scrollers are kept per list in a WeakHashMap. All timing goes through
 * postDelayed on the list, so each step runs on the main thread.
 */
package app.ui

import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import java.util.WeakHashMap

/**
 * 处理RecyclerView自动滚动相关问题
 */
object RecyclerScrollHelper {
    /**
     * One scroller for each RecyclerView, created with that list's context when it first asks.
     */
    private val scrollers = WeakHashMap<RecyclerView, InfiniteSmoothScroller>()
    /**
     * One instance of each listener serves every list, which is what lets attachListeners remove
     * and re-add the same object to avoid duplicates.
     */
    private val scrollListener by lazy { createScrollListener() }
    private val tapListener by lazy { createTapListener() }

    /**
     * 创建滚动事件监听器
     * @return ScrollStateListener
     */
    private fun createScrollListener() = ScrollStateListener()

    /**
     * 创建点击事件监听器
     * @return ItemTapListener
     */
    private fun createTapListener() = ItemTapListener()

    /**
     * 延迟执行任务（默认1秒）
     * @param action 要执行的操作
     */
    private fun RecyclerView.postActionDelayed(delay: Long = 1000L, action: () -> Unit) {
        // The default of 1000 ms is the one-second pause used between the loop steps throughout
        // this helper.
        postDelayed({ action.invoke() }, delay)
    }

    /**
     * 重置滚动位置并启动循环滚动
     * @param recyclerView 目标RecyclerView
     */
    private fun resetScrollPosition(recyclerView: RecyclerView) {
        // After scrolling back to the start, restartWhenIdle waits for that smooth scroll to
        // finish before the next pass begins.
        recyclerView.smoothScrollToPosition(0)
        recyclerView.postActionDelayed { restartWhenIdle(recyclerView) }
    }

    private fun restartWhenIdle(recyclerView: RecyclerView) {
        // This polls once a second while a smooth scroll is running, because startInfiniteScroll
        // returns early when it sees one in progress.
        if (recyclerView.getLayoutManager()?.isSmoothScrolling() == true) {
            recyclerView.postActionDelayed { restartWhenIdle(recyclerView) }
        } else {
            startInfiniteScroll(recyclerView)
        }
    }

    /**
     * 平滑滚动到列表最后一项
     * @param recyclerView 目标RecyclerView
     * @param layoutManager 布局管理器
     */
    private fun smoothScrollToLast(recyclerView: RecyclerView, layoutManager: RecyclerView.LayoutManager) {
        // For example, 10 items give lastPosition 9; with 0 or 1 items the method returns before
        // scrolling or attaching listeners.
        val scroller = recyclerView.getScroller()
        val lastPosition = (recyclerView.adapter?.itemCount ?: 0) - 1
        if (lastPosition <= 0) return

        // The target is set now, but the scroll itself starts inside the delayed action below.
        scroller.setTargetPosition(lastPosition)

        /* 首个可见位置为0时延迟1秒再滚动 */
        val delay = if (layoutManager.findFirstVisiblePosition() == 0) 1000L else 0L
        recyclerView.postActionDelayed(delay) { 
            // Stopping a RecyclerView.SmoothScroller resets its target to NO_POSITION (-1), so
            // this check skips the start if the shared scroller was stopped during the delay.
            if (scroller.getTargetPosition() > 0) {
                layoutManager.startSmoothScroll(scroller)
            }
        }

        /* 绑定事件监听器 */
        recyclerView.attachListeners()
    }

    /**
     * 绑定所有监听器
     * @receiver 目标RecyclerView
     */
    private fun RecyclerView.attachListeners() {
        // RecyclerView keeps these listeners in plain lists, so removing first keeps each pass
        // from registering the same object again.
        setListeners()
        addOnScrollListener(scrollListener)
        addOnItemTouchListener(tapListener)
    }

    /**
     * 设置事件监听器（防重复）
     * @receiver 目标RecyclerView
     */
    private fun RecyclerView.setListeners() {
        removeOnScrollListener(scrollListener)
        removeOnItemTouchListener(tapListener)
    }

    /**
     * 查找第一个可见位置
     * @receiver 布局管理器
     */
    private fun RecyclerView.LayoutManager.findFirstVisiblePosition(): Int = when (this) {
        is LinearLayoutManager -> findFirstVisibleItemPosition()
        is StaggeredGridLayoutManager -> {
            // The array must be sized to the span count; only the first span's first visible
            // position is used.
            val positions = IntArray(getSpanCount())
            val result = findFirstVisibleItemPositions(positions)
            result[0]
        }
        else -> 0
    }

    /**
     * 获取或创建滚动控制器
     * @receiver 目标RecyclerView
     * @return InfiniteSmoothScroller
     */
    private fun RecyclerView.getScroller(): InfiniteSmoothScroller {
        // Created lazily on first use for each RecyclerView and reused afterwards.
        return scrollers.getOrPut(this) { InfiniteSmoothScroller(context) }
    }

    /* 安排循环滚动 */
    private fun RecyclerView.scheduleLoopScroll() {
        // One second after the list rests at its end, it returns to item 0 and the loop restarts.
        postActionDelayed { resetScrollPosition(this) }
    }

    /**
     * 启动无限循环滚动
     * @param recyclerView 目标RecyclerView
     */
    fun startInfiniteScroll(recyclerView: RecyclerView) {
        // The list must already have a layout manager, or the !! throws; a running smooth scroll
        // is left alone rather than restarted.
        val layoutManager = recyclerView.getLayoutManager()!!
        if (layoutManager.isSmoothScrolling()) return
        recyclerView.postActionDelayed(0) { smoothScrollToLast(recyclerView, layoutManager) }
    }

    /**
     * 停止无限循环滚动
     * @param recyclerView 目标RecyclerView
     */
    fun stopScrollIfInfinite(recyclerView: RecyclerView) {
        // Only an active smooth scroll, such as the auto scroll, is interrupted; a list that is
        // not smooth scrolling is not touched.
        val layoutManager = recyclerView.getLayoutManager()!!
        if (layoutManager.isSmoothScrolling()) recyclerView.stopScroll()
    }

    /**
     * 滚动状态监听器（非内部类）
     */
    class ScrollStateListener : RecyclerView.OnScrollListener() {
        /**
         * Because one listener instance is shared by all lists, this flag is shared across them as
         * well.
         */
        private var isDragging = false
        
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // DRAGGING marks a user drag and stops the auto scroll. IDLE after a drag restarts it
            // a second later. IDLE with no drag and no room to scroll right means the auto scroll
            // reached the end, so the loop back to the start is scheduled.
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    isDragging = true
                    stopScrollIfInfinite(recyclerView)
                }
                RecyclerView.SCROLL_STATE_IDLE -> {
                    if (isDragging) {
                        isDragging = false
                        recyclerView.postActionDelayed { startInfiniteScroll(recyclerView) }
                    } else if (!recyclerView.canScrollHorizontally(1)) {
                        recyclerView.scheduleLoopScroll()
                    }
                }
                else -> { /* 其他状态暂不处理 */ }
            }
        }
    }

    /**
     * 点击事件监听器（非内部类）
     */
    class ItemTapListener : RecyclerView.SimpleOnItemTouchListener() {
        private var gestureDetector: GestureDetector? = null
        
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            val childView = rv.findChildViewUnder(e.x, e.y)
            // The detector is built from the first list's context and reused for every later list.
            val detector = gestureDetector ?: createGestureDetector(rv.context).also {
                gestureDetector = it
            }

            // Returning true makes RecyclerView send the rest of the gesture to this listener
            // instead of the child, so a recognised tap is consumed here.
            if (childView != null && detector.onTouchEvent(e)) {
                val position = rv.getChildAdapterPosition(childView)
                val adapter = rv.adapter
                
                // 处理点击事件
                if (adapter is BaseQuickAdapter<*, *>) {
                    // Only a BaseQuickAdapter gets the click callback; with other adapters the tap
                    // is still consumed but nothing is called.
                    adapter.getOnItemClickListener()?.onItemClick(adapter, childView, position)
                }
                return true
            }
            return false
        }

        private fun createGestureDetector(context: android.content.Context): GestureDetector {
            return GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                // Returning true here makes onTouchEvent report true only on the up event of a
                // single tap, so drags and long presses are not treated as clicks.
                override fun onSingleTapUp(e: MotionEvent) = true
            })
        }
    }

    /**
     * 无限滚动控制器
     */
    class InfiniteSmoothScroller(context: android.content.Context) : LinearSmoothScroller(context) {
        /**
         * The value is milliseconds per pixel, so larger values scroll more slowly. On a 480 dpi
         * screen, 4000/480 is about 8.33 ms per pixel, so 1000 px take about 8.3 s.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // 调整滚动速度（数值越小越快）
            return 4000f / displayMetrics.densityDpi
        }

        // 子View附加时不做处理
        override fun onChildAttachedToWindow(view: View) = Unit
    }
}
