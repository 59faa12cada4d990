/*
 * A FrameLayout that hosts a ViewPager2 and turns it into a looping, auto-playing carousel.
 * setAdapter wraps the caller's adapter in WrapperAdapter, which in infinite mode reports 1024
 * times the real count and maps each page back with a modulo. It then posts a jump to the middle
 * of that range. AdapterDataObserver forwards changes from the inner adapter to the wrapper.
 * AutoPlayRunnable reschedules itself through postDelayed, and PageChangeListener pauses it while
 * the user drags and restarts it when scrolling goes idle. All of these classes read the same
 * infinite, playAuto and playDuration fields of the outer view.
 */
package com.dravator.basic.core.widget.carousel

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.os.PowerManager
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.pager.DepthPageTransformer
import app.pager.FactorTranslationTransformer
import com.dravator.basic.core.R

/**
 * 基于ViewPager2的轮播图
 */
open class CarouselView4 : FrameLayout {
    constructor(context: Context) : this(context, null)
    /**
     * The body runs after the property initializers, so values read from XML here overwrite the
     * field defaults.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    var wrapperAdapter: WrapperAdapter<*>? = null
    val adapter get() = wrapperAdapter?.adapter
    val currentItem get() = viewPager2.currentItem
    /**
     * Index into the caller's adapter, not the pager. For example, pager page 1538 over 3 real
     * items gives 2. Returns 0 when no adapter has been set.
     */
    val currentItemReal get() = wrapperAdapter?.toRealPosition(currentItem) ?: 0

    val viewPager2 by lazy { ViewPager2(context) }

    val pageChangeListener by lazy { PageChangeListener() }

    /**
     * Evaluated once, on first access. WrapperAdapter's init reaches it before wrapperAdapter is
     * assigned, so the captured value is stale and setWrappedAdapter must replace it.
     */
    val adapterDataObserver by lazy { AdapterDataObserver(wrapperAdapter) }

    //预览长度，使用RecyclerView的paddingLeft和paddingRight实现，所以预览模式下不能设置padding
    var previewLeft = 0
    var previewRight = 0

    private var infinite = true

    val autoPlayRunnable by lazy { AutoPlayRunnable() }

    var playDuration = 5000L
    var playAuto = true

    /**
     * Unregistering first keeps one callback from being registered twice.
     */
    fun addOnPageChangeListener(onPageChangeListener: ViewPager2.OnPageChangeCallback) {
        unregisterPageListener(onPageChangeListener)
        viewPager2.registerOnPageChangeCallback(onPageChangeListener)
    }

    fun readAttributes(context: Context, attrs: AttributeSet?) {
        // Order matters here: the orientation must be set before setPreview, because setPreview
        // reads it to choose between horizontal and vertical padding.
        val array = context.obtainStyledAttributes(attrs, R.styleable.CarouselView4)
        val orientation =
            array.getInt(R.styleable.CarouselView4_mj_carousel4_orientation, ViewPager2.ORIENTATION_HORIZONTAL)
        viewPager2.orientation = orientation

        this.infinite = array.getBoolean(R.styleable.CarouselView4_mj_carousel4_infinite, true)
        val scale = array.getFloat(R.styleable.CarouselView4_mj_carousel4_scale, 0.8f)
        val alpha = array.getFloat(R.styleable.CarouselView4_mj_carousel4_alpha, 1f)
        val space = array.getFloat(R.styleable.CarouselView4_mj_carousel4_space, 0.0f)

        val depthPageTransformer = DepthPageTransformer(scale, alpha, orientation)
        val factorTranslationTransformer =
            FactorTranslationTransformer(space.toInt())
        val compositePageTransformer = CompositePageTransformer()
        compositePageTransformer.addTransformer(depthPageTransformer)
        compositePageTransformer.addTransformer(factorTranslationTransformer)
        viewPager2.setPageTransformer(compositePageTransformer)

        val offscreenLimit = array.getInt(R.styleable.CarouselView4_mj_carousel4_offscreen_limit, 2)
        viewPager2.offscreenPageLimit = offscreenLimit

        val userInputEnabled = array.getBoolean(R.styleable.CarouselView4_mj_carousel4_user_input_enable, true)
        viewPager2.isUserInputEnabled = userInputEnabled

        val previewLeft =
            array.getDimensionPixelSize(R.styleable.CarouselView4_mj_carousel4_preview_left, 0)
        val previewRight =
            array.getDimensionPixelSize(R.styleable.CarouselView4_mj_carousel4_preview_right, 0)
        setPreview(previewLeft, previewRight)

        playDuration = array.getInt(R.styleable.CarouselView4_mj_carousel4_play_duration, 5000).toLong()

        playAuto = array.getBoolean(R.styleable.CarouselView4_mj_carousel4_play_auto, true)
        array.recycle()

        viewPager2.registerOnPageChangeCallback(pageChangeListener)
        viewPager2.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        // The internal pager listener is registered here, so it fires before any callback that is
        // added later through addOnPageChangeListener.
        addView(viewPager2)
    }

    fun isInfinite(): Boolean {
        return infinite
    }

    /**
     * The !! throws if given null. The only caller passes the outer view.
     */
    private fun canAutoPlay(carouselView: CarouselView4?): Boolean {
        if (!carouselView!!.isViewVisible()) return false
        return true
    }

    // 当前View是否可见
    fun isViewVisible(): Boolean {
        if (!viewPager2.isShown) return false
        if (!(context.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive) return false
        val rect = Rect()
        val localVisibleRect = viewPager2.getLocalVisibleRect(rect)
        // The pager must be shown, the screen interactive, and at least half of the view's area
        // visible. For example, a 1000x500 view with a visible rect of 1000x200 gives 0.4, so it
        // is not visible.
        return localVisibleRect && !(rect.width() * rect.height() * 1f / (getWidth() * getHeight()) < 0.5f)
    }

    fun unregisterPageListener(onPageChangeListener: ViewPager2.OnPageChangeCallback) {
        viewPager2.unregisterOnPageChangeCallback(onPageChangeListener)
    }

    fun postScrollToCenter() {
        viewPager2.post { scrollToCenter(this) }
    }

    /**
     * Needs wrapperAdapter to be set, or the !! throws. In infinite mode half of n*1024 is n*512,
     * a multiple of n, so the target always maps to real item 0. For n=3 that is page 1536. If the
     * pager is already there, n is added, giving 1539, which still maps to item 0 but is a
     * different page.
     */
    private fun scrollToCenter(v: CarouselView4) {
        if (v.isInfinite()) {
            val currentItem = v.currentItem
            var targetPos = v.wrapperAdapter?.itemCount!! shr 1
            if (currentItem == targetPos) {
                targetPos += v.adapter?.itemCount ?: 0
            }
            v.setCurrentItemAnimated(targetPos, false)
        } else {
            // animated defaults to false, so this is an instant jump to the first page.
            v.setCurrentItemAnimated(0)
        }
        if (v.playAuto) {
            v.startAutoPlay()
        }
    }


    fun setCurrentItemAnimated(item: Int, animated: Boolean = false) {
        if (animated) {
            smoothScrollPage(viewPager2, item, 500);
        } else {
            // Ends any fake drag still running from smoothScrollPage before the instant jump.
            if (viewPager2.isFakeDragging) viewPager2.endFakeDrag();
            viewPager2.setCurrentItem(item, false);
        }
    }

    //滑动时清除预览Padding间隔有残影
    fun smoothScrollPage(
        pager: ViewPager2,
        position: Int,
        duration: Long = 500,
        interpolator: TimeInterpolator? = AccelerateDecelerateInterpolator(),
        distance: Int = ((if (pager.orientation == ViewPager2.ORIENTATION_VERTICAL) pager.height else pager.width)) - previewLeft - previewRight,
    ) {
        // The default distance is one page's extent minus the preview padding. With a width of
        // 1080 and previews of 60 and 60, moving from page 5 to 6 animates 0..960 px.
        val animator = ValueAnimator.ofInt(0, distance * (position - pager.currentItem))
        var previousValue = 0
        animator.addUpdateListener {
            val currentValue = it.animatedValue as Int
            // Only the increment since the last frame is dragged. The sign is negated because a
            // negative fakeDragBy moves the pager forward.
            val currentPxToDrag = (currentValue - previousValue).toFloat()
            pager.fakeDragBy(-currentPxToDrag)
            previousValue = currentValue
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                pager.endFakeDrag()
            }

            override fun onAnimationCancel(animator: Animator) {}
            // The fake drag is opened when the animation starts and closed when it ends, so every
            // fakeDragBy call falls inside it.
            override fun onAnimationStart(animator: Animator) {
                pager.beginFakeDrag()
            }
        })
        animator.interpolator = interpolator
        animator.duration = duration
        animator.start()
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        // Detaches the shared observer from the previous inner adapter. The new WrapperAdapter's
        // init registers it on the new one.
        this.adapter?.unregisterAdapterDataObserver(adapterDataObserver)
        wrapperAdapter = WrapperAdapter(adapter)
        viewPager2.adapter = wrapperAdapter
        postScrollToCenter()
    }

    fun setDuration(duration: Long) {
        playDuration = duration
    }

    /**
     * Only flips the flag. The item count and toRealPosition read it live, but the pager is not
     * notified. setIsInfinite, by contrast, rewraps the adapter.
     */
    fun setInfinite(infinite: Boolean) {
        this.infinite = infinite
    }

    fun setIsInfinite(infinite: Boolean) {
        if (this.infinite != infinite) {
            this.infinite = infinite
            adapter?.run { setAdapter(this) }
        }
    }

    /**
     * 设置自定义PageTransformers
     */
    fun setPageTransformers(vararg transformers: ViewPager2.PageTransformer) {
        // With no arguments, the composite transformer set up in readAttributes stays in place.
        if (transformers.isEmpty()) return
        val compositeTransformer = CompositePageTransformer()
        for (transformer in transformers) {
            compositeTransformer.addTransformer(transformer)
        }
        viewPager2.setPageTransformer(compositeTransformer)
    }

    /**
     * 设置预览内容，类似Gallery效果
     * @param left     左边预览尺寸
     * @param right    右边预览尺寸
     */
    fun setPreview(
        left: Int,
        right: Int
    ) {
        previewLeft = left
        previewRight = right
        // ViewPager2 holds its RecyclerView as child 0. Turning off clipToPadding lets
        // neighbouring pages draw into the padding.
        val childAt = viewPager2.getChildAt(0) as RecyclerView
        childAt.clipToPadding = false
        //不能让recyclerview接收嵌套滑动
        childAt.isNestedScrollingEnabled = false
        if (viewPager2.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            childAt.setPadding(previewLeft, 0, previewRight, 0)
        } else {
            // In vertical mode previewLeft becomes top padding and previewRight bottom padding.
            // The orientation is read at call time only.
            childAt.setPadding(0, previewLeft, 0, previewRight)
        }
    }


    fun startAutoPlay() {
        // Removing any pending runnable first keeps at most one scheduled at a time.
        stopAutoPlay()
        postDelayed(autoPlayRunnable, playDuration)
    }

    fun stopAutoPlay() {
        removeCallbacks(autoPlayRunnable)
    }

    /**
     * Adapter数据包装类
     * @param VH
     * @property adapter
     */
    inner class WrapperAdapter<VH : RecyclerView.ViewHolder>(val adapter: RecyclerView.Adapter<VH>) :
        RecyclerView.Adapter<VH>() {
        override fun getItemCount(): Int {
            // In infinite mode n items become n shl 10. For example, 5 items report 5120 pages.
            return if (this@CarouselView4.isInfinite()) adapter.itemCount shl 10 else adapter.itemCount
        }

        override fun getItemViewType(position: Int): Int {
            return adapter.getItemViewType(toRealPosition(position))
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            adapter.onBindViewHolder(holder, toRealPosition(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            return adapter.onCreateViewHolder(parent, viewType)
        }

        override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
            adapter.onBindViewHolder(holder, toRealPosition(position), payloads)
        }

        init {
            adapter.registerAdapterDataObserver(adapterDataObserver)
            adapterDataObserver.setWrappedAdapter(this)
        }

        fun toRealPosition(position: Int): Int {
            // With 0 real items the position passes through unchanged, which avoids a modulo by
            // zero.
            return if (!this@CarouselView4.isInfinite() || adapter.itemCount <= 0) {
                position
            } else position % adapter.itemCount
        }
    }


    inner class AutoPlayRunnable : Runnable {
        override fun run() {
            // When the view is not visible the page stays put, but startAutoPlay still
            // reschedules. The loop keeps checking every playDuration until stopAutoPlay is
            // called.
            if (canAutoPlay(this@CarouselView4)) {
                setCurrentItemAnimated(currentItem + 1, true);
            }
            startAutoPlay()
        }
    }

    /**
     * 数据改变监听器
     * @property adapter
     */
    inner class AdapterDataObserver(private var adapter: WrapperAdapter<*>?) :
        RecyclerView.AdapterDataObserver() {
        /**
         * A full change also recenters, because the old pager position may no longer map to a
         * sensible item.
         */
        override fun onChanged() {
            adapter?.notifyDataSetChanged()
            postScrollToCenter()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            // In infinite mode one real item appears at many pager positions, so the whole wrapper
            // range is refreshed.
            if (isInfinite()) adapter?.let { it.notifyItemRangeChanged(0, it.itemCount) }
            else adapter?.notifyItemRangeChanged(positionStart, itemCount)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            if (isInfinite()) adapter?.let { it.notifyItemRangeChanged(0, it.itemCount, payload) }
            else adapter?.notifyItemRangeChanged(positionStart, itemCount, payload)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // Insert, move and remove change the wrapper's n*1024 count, so infinite mode can only
            // report a full data-set change.
            if (isInfinite()) adapter?.notifyDataSetChanged()
            else adapter?.notifyItemRangeInserted(positionStart, itemCount)
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            if (isInfinite()) adapter?.notifyDataSetChanged()
            else adapter?.notifyItemMoved(fromPosition, toPosition)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            if (isInfinite()) adapter?.notifyDataSetChanged()
            else adapter?.notifyItemRangeRemoved(positionStart, itemCount)
        }

        fun setWrappedAdapter(adapter: WrapperAdapter<*>?) {
            this.adapter = adapter
        }
    }

    /**
     * 页面改变监听器
     */
    inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // Dragging pauses auto-play, and idle restarts it when playAuto is set. Other states
            // leave the timer alone.
            when (state) {
                ViewPager2.SCROLL_STATE_DRAGGING -> {
                    stopAutoPlay()
                }
                ViewPager2.SCROLL_STATE_IDLE -> {
                    if (playAuto) {
                        startAutoPlay()
                    }
                }
            }
        }
    }
}
