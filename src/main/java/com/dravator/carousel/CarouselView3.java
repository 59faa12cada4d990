/*
 * Hosts a ViewPager2 carousel that is inflated and configured from XML attributes by
 * readAttributes during construction. Pages are scaled and faded by a DepthPageTransformer and
 * spaced by a FactorTranslationTransformer, both combined in one CompositePageTransformer.
 * Auto-play posts AUTO_PLAY_MESSAGE to autoPlayHandler after autoPlayDuration. autoPlaying stops a
 * second message from being posted, while autoPlayWanted records that play should resume after
 * drags, data refreshes or adapter swaps. In infinite-loop mode, selected adapter positions are
 * mapped to real positions before they reach onPageSelected, and a settled scroll on the first or
 * last adapter item jumps back near the start position without animation.
 */
package com.dravator.carousel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import app.pager.CarouselAdapter;
import app.pager.DepthPageTransformer;
import app.pager.FactorTranslationTransformer;
import app.pager.SimpleItemAdapter;
import app.pager.ViewPagerHelper;

import java.util.Locale;

import androidx.core.text.TextUtilsCompat;

import com.dravator.basic.core.R;

/**
 * Carousel3 based on view pager2.
 * */
public class CarouselView3 extends BaseCarouselView<Object> {

    /**
     * Computed once from the default locale at construction; when true, horizontal touch
     * coordinates and drag deltas are negated.
     */
    public final boolean isRtl;
    /**
     * Touch coordinate along the orientation axis from the previous event, already
     * direction-adjusted; each move event's drag delta is measured against it.
     */
    public float lastTouchPosition;

    /**
     * A ViewPager2 orientation constant; it also chooses which touch axis is read and which
     * padding sides are applied.
     */
    public int orientation;

    public ViewPager2 viewPager;

    public DepthPageTransformer scaleTransformer;
    public FactorTranslationTransformer intervalTransformer;
    /**
     * -1 until set from XML or setScrollDuration, and passed to ViewPagerHelper whenever pages are
     * set; it is capped at autoPlayDuration when that is non-negative.
     */
    public int scrollDuration = -1;
    public int interpolatorType;
    /**
     * Mirrors the pager's user-input flag and also decides whether scroll-state changes pause and
     * resume auto-play.
     */
    public boolean userInputEnabled;

    public CarouselView3(Context context) {
        this(context, null);
    }

    public CarouselView3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarouselView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isRtl = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
       // Runs after isRtl is assigned; it inflates the content layout, so viewPager, indicators
       // and the transformers exist once construction finishes.
       readAttributes(attrs);
    }

    @Override
    public void scrollToNext() {
        // Moves one adapter position with a smooth scroll; in infinite-loop mode,
        // wrapToEdgeIfNeeded pulls the pager back once that scroll settles on the last item.
        int currentItem = viewPager.getCurrentItem();
        int nextItem = currentItem + 1;
        viewPager.setCurrentItem(nextItem);
    }

    @Override
    public void setCarouselBottomMargin(int pixels) {
        // The value goes through toPixels and is truncated to int; reassigning the layout params
        // makes the pager lay out again with the new margin.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        layoutParams.bottomMargin = (int) toPixels(pixels);
        viewPager.setLayoutParams(layoutParams);
    }

    @Override
    public void setCarouselLeftMargin(int pixels) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        layoutParams.leftMargin = (int) toPixels(pixels);
        viewPager.setLayoutParams(layoutParams);
    }

    @Override
    public void setCarouselRightMargin(int pixels) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        layoutParams.rightMargin = (int) toPixels(pixels);
        viewPager.setLayoutParams(layoutParams);
    }

    @Override
    public void setCarouselTopMargin(int pixels) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        layoutParams.topMargin = (int) toPixels(pixels);
        viewPager.setLayoutParams(layoutParams);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setFakeDragView(View view) {
        if (view != null) {
            // Every touch on the given view is routed into the pager's fake drag; null is ignored,
            // and this method never removes an existing listener.
            view.setOnTouchListener(CarouselView3.this::onFakeDragTouch);
        }
    }

    private boolean onFakeDragTouch(View v, MotionEvent event) {
        return handleTouchEvent(event);
    }

    @Override
    public void setItemInterval(float itemInterval) {
        // The interval is converted with toPixels and truncated, and requestTransform reapplies
        // the transformers to pages already on screen so the change shows at once.
        int value = (int) toPixels(itemInterval);
        intervalTransformer.setFactor(value);
        viewPager.requestTransform();
    }

    /**
     * Pads ViewPager2's inner RecyclerView on both ends along the scroll axis and disables
     * clipping, so neighbouring pages show inside the padding; only a SimpleItemAdapter is
     * detached and re-set through setPages, with auto-play paused around the swap.
     */
    public void setMarginToParent(float pixels) {
        final int padding = (int) toPixels(pixels);
        final View childAt = viewPager.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) childAt;
            recyclerView.setClipToPadding(false);
            if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                recyclerView.setPadding(padding, 0, padding, 0);
            } else {
                recyclerView.setPadding(0, padding, 0, padding);
            }
            final RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
            if (adapter instanceof SimpleItemAdapter) {
                if (autoPlayWanted) {
                    stopAutoPlay();
                }
                SimpleItemAdapter<?> simpleAdapter = (SimpleItemAdapter<?>) adapter;
                // Detaching first makes setPages attach the same adapter afresh, which also
                // re-applies the loop flag and the start position.
                viewPager.setAdapter(null);
                setPages(simpleAdapter);
                if (autoPlayWanted) {
                    startAutoPlay();
                }
            }
        }
    }

    @Override
    public void setOrientation(int orientation) {
        super.setOrientation(orientation);
        // super runs first in every case; when the orientation is unchanged, the early return
        // skips resetting the pager.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        viewPager.setOrientation(orientation);
    }

    /**
     * Null or empty input changes nothing. Otherwise the new composite replaces the one built in
     * readAttributes, so setScaleOffset, setAlphaOffset and setItemInterval affect the display
     * only if their transformers are among the arguments.
     */
    public void setPageTransformers(ViewPager2.PageTransformer... transformers) {
        if (transformers != null && transformers.length != 0) {
            CompositePageTransformer composite = new CompositePageTransformer();
            for (ViewPager2.PageTransformer transformer : transformers) {
                composite.addTransformer(transformer);
            }
            viewPager.setPageTransformer(composite);
        }
    }

    public void setPages(SimpleItemAdapter<?> adapter) {
        // The loop flag is set on the adapter before it is attached, and the scroll duration is
        // re-applied after attaching; in infinite-loop mode the pager jumps without animation to
        // the adapter's start position.
        adapter.setInfiniteLoop(infiniteLoop);
        viewPager.setAdapter(adapter);
        ViewPagerHelper.setScrollDuration(viewPager, scrollDuration);
        if (infiniteLoop) {
            final int startPosition = adapter.getStartPosition();
            viewPager.setCurrentItem(startPosition, false);
        }
        // Indicators are built only when at least one icon resource is non-zero; an existing
        // indicator adapter is reused, cast to CarouselIndicatorAdapter, and given the real item
        // count rather than the looped count.
        if (indicatorUnselectedIcon != 0 || indicatorSelectedIcon != 0) {
            final RecyclerView.Adapter<?> indicatorAdapter = this.indicators.getAdapter();
            CarouselIndicatorAdapter adapter1;
            if (indicatorAdapter == null) {
                adapter1 = new CarouselIndicatorAdapter(adapter.getRealItemCount(),
                    indicatorUnselectedIcon, indicatorSelectedIcon,
                    indicatorUnselectedTint, indicatorSelectedTint);
            } else {
                adapter1 = (CarouselIndicatorAdapter) indicatorAdapter;
                adapter1.setItemCount(adapter.getRealItemCount());
                adapter1.notifyDataSetChanged();
            }
            this.indicators.setAdapter(adapter1);
        }
        //如果在xml文件里设置了自动播放，设置数据后开始轮播
        if (autoPlayEnabled) {
            // startAutoPlay returns at once if play is already running, so calling setPages again
            // does not post a second message.
            startAutoPlay();
        }
    }

    @Override
    public void setRecyclerOverScrollMode(int overScrollMode) {
        viewPager.setOverScrollMode(overScrollMode);
    }

    public void setScrollDuration(int scrollDuration) {
        // Example: with autoPlayDuration 3000 and a requested 5000, the stored duration becomes
        // 3000; with autoPlayDuration -1 the request is stored unchanged.
        long value = autoPlayDuration;
        if (value >= 0 && scrollDuration > value) {
            scrollDuration = (int) value;
        }
        this.scrollDuration = scrollDuration;
        ViewPagerHelper.setScrollDuration(viewPager, this.scrollDuration);
    }

    @Override
    public void setScaleOffset(float offset) {
        //Carousel3的中间大，两边小， scale就是设置两边最小的倍率
        scaleTransformer.setMinScale(offset);
        viewPager.requestTransform();
    }

    @Override
    public void setAlphaOffset(float offset) {
        //透明度，但是需要背景透明，否则会看到下面的view
        scaleTransformer.setMinAlpha(offset);
        viewPager.requestTransform();
    }

    @Override
    public void setUserInputEnable(boolean enable) {
        userInputEnabled = enable;
        viewPager.setUserInputEnabled(enable);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_carousel_view3_viewpager2;
    }

    @Override
    public void refreshData() {
        // Only a CarouselAdapter is refreshed. The pager then jumps without animation to the start
        // position, or to 0 without looping, so the current page is not kept.
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        if (!(adapter instanceof CarouselAdapter)) {
            return;
        }
        if (autoPlayWanted) {
            // 如果需要自动播放，先把它停掉，完成调整后再恢复
            stopAutoPlay();
        }
        CarouselAdapter carouselAdapter = (CarouselAdapter) adapter;
        carouselAdapter.setInfiniteLoop(infiniteLoop);
        carouselAdapter.notifyDataSetChanged();
        if (infiniteLoop) {
            final int startPosition = carouselAdapter.getStartPosition();
            viewPager.setCurrentItem(startPosition, false);
        } else {
            viewPager.setCurrentItem(0, false);
        }
        if (autoPlayWanted) {
            startAutoPlay();
        }
    }

    /**
     * Runs when scrolling goes idle. Landing on adapter index 0 jumps to getStartPosition(), and
     * landing on the last index jumps to getStartPosition() + realCount - 1. For instance, a start
     * position of 3 with 3 real items sends a pager that settled on the last item to index 5,
     * without animation.
     */
    private void wrapToEdgeIfNeeded() {
        if (!infiniteLoop) {
            return;
        }
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        if (!(adapter instanceof CarouselAdapter)) {
            return;
        }
        CarouselAdapter carouselAdapter = (CarouselAdapter) adapter;
        final int currentItem = viewPager.getCurrentItem();
        if (currentItem == 0) {
            final int edgePosition = carouselAdapter.getStartPosition();
            viewPager.setCurrentItem(edgePosition, false);
        } else if (currentItem == carouselAdapter.getItemCount() - 1) {
            final int edgePosition = carouselAdapter.getStartPosition() + carouselAdapter.getRealItemCount() - 1;
            viewPager.setCurrentItem(edgePosition, false);
        }
    }

    private int convertToRealPosition(int position) {
        int relativePosition = position;
        if (infiniteLoop) {
            // In infinite-loop mode the adapter is cast to CarouselAdapter; without looping, or
            // with no adapter, the position is returned as is.
            CarouselAdapter adapter = (CarouselAdapter) viewPager.getAdapter();
            if (adapter != null) {
                relativePosition = adapter.toRealPosition(position);
            }
        }
        return relativePosition;
    }

    /**
     * Every action is consumed by returning true. DOWN starts a fake drag and pauses auto-play,
     * MOVE feeds the delta since the previous event, and UP or CANCEL ends the drag and resumes
     * play if it is wanted.
     */
    private boolean handleTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchPosition = getTouchPosition(event);
                viewPager.beginFakeDrag();
                stopAutoPlay();
                return true;
            case MotionEvent.ACTION_MOVE:
                float touchPosition = getTouchPosition(event);
                float offset = touchPosition - lastTouchPosition;
                if (orientation == ViewPager2.ORIENTATION_VERTICAL) {
                    viewPager.fakeDragBy(offset);
                } else {
                    // The positions are already negated in RTL, so negating again hands fakeDragBy
                    // the raw delta. Example in RTL: x moving from 100 to 130 gives positions -100
                    // and -130, an offset of -30, and 30 is passed on.
                    viewPager.fakeDragBy(adjustForDirection(offset));
                }
                lastTouchPosition = touchPosition;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                viewPager.endFakeDrag();
                if (autoPlayWanted) {
                    startAutoPlay();
                }
                return true;
            default:
                return true;
        }
    }

    private float getTouchPosition(MotionEvent event) {
        if (orientation == ViewPager2.ORIENTATION_VERTICAL) {
            return event.getY();
        }
        // Only the horizontal axis depends on layout direction; vertical Y is used as is.
        return adjustForDirection(event.getX());
    }

    private float adjustForDirection(float offset) {
        return isRtl ? -offset : offset;
    }

    public void addPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
    }

    public void startAutoPlay() {
        if (autoPlaying) {
            return;
        }
        autoPlaying = true;
        autoPlayWanted = true;
        // Handler treats a negative delay as zero, so with the default autoPlayDuration of -1 the
        // first message is delivered immediately.
        autoPlayHandler.sendEmptyMessageDelayed(AUTO_PLAY_MESSAGE, autoPlayDuration);
    }

    public void stopAutoPlay() {
        if (!autoPlaying) {
            return;
        }
        // autoPlayWanted is left true, so later resume points such as the end of a drag, a refresh
        // or an idle state restart play.
        autoPlaying = false;
        autoPlayHandler.removeMessages(AUTO_PLAY_MESSAGE);
    }

    public boolean isAutoPlaying() {
        return autoPlaying;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        switch (state) {
            case ViewPager2.SCROLL_STATE_IDLE:
                // Idle and dragging pause or resume play only while user input is enabled;
                // wrapping runs on every idle state, and settling is ignored.
                if (autoPlayWanted && userInputEnabled) {
                    startAutoPlay();
                }
                wrapToEdgeIfNeeded();
                break;
            case ViewPager2.SCROLL_STATE_DRAGGING:
                if (autoPlayWanted && userInputEnabled) {
                    stopAutoPlay();
                }
                break;
            default:
                break;
        }
    }

    /**
     * When attrs is null, attributes stays null and is handed to each get*Attr helper together
     * with its default.
     */
    public final void readAttributes(AttributeSet attrs) {
        TypedArray attributes = null;
        if (attrs != null) {
            attributes = context.obtainStyledAttributes(attrs, R.styleable.CarouselView3);
        }
        orientation = getIntAttr(attributes, R.styleable.CarouselView3_mj_carousel_orientation, ViewPager2.ORIENTATION_HORIZONTAL);
        float scale = getFloatAttr(attributes, R.styleable.CarouselView3_mj_carousel_scale, 0.8F);

        float alpha = getFloatAttr(attributes, R.styleable.CarouselView3_mj_carousel_alpha_side, 1.0F);

        float interval = getDimensionFloatAttr(attributes, R.styleable.CarouselView3_mj_carousel_item_interval, 0.0F);

        int maxVisibleCount = getIntAttr(attributes, R.styleable.CarouselView3_mj_carousel_max_visible_count, 3);
        int parentSpacingLeft = getDimensionAttr(attributes, R.styleable.CarouselView3_mj_carousel_margin_start_parent, 0);
        int parentSpacingRight = getDimensionAttr(attributes, R.styleable.CarouselView3_mj_carousel_margin_end_parent, 0);


        infiniteLoop = getBooleanAttr(attributes, R.styleable.CarouselView3_mj_carousel_infinite, true);
        userInputEnabled = getBooleanAttr(attributes, R.styleable.CarouselView3_mj_carousel_user_input_enable, true);


        interpolatorType = getIntAttr(attributes, R.styleable.CarouselView3_mj_carousel_interpolator, -1);

        int leftMargin = getDimensionAttr(attributes, R.styleable.CarouselView3_mj_carousel_margin_left, 0);
        int topMargin = getDimensionAttr(attributes, R.styleable.CarouselView3_mj_carousel_margin_top, 0);
        int rightMargin = getDimensionAttr(attributes, R.styleable.CarouselView3_mj_carousel_margin_right, 0);
        int bottomMargin = getDimensionAttr(attributes, R.styleable.CarouselView3_mj_carousel_margin_bottom, 0);

        scrollDuration = getIntAttr(attributes, R.styleable.CarouselView3_mj_carousel_scroll_duration, -1);

        int indicatorVisibility = getIntAttr(attributes, R.styleable.CarouselView3_mj_indicator_visibility, View.GONE);
        int indicatorSrcUnselect = getResourceAttr(attributes, R.styleable.CarouselView3_mj_indicator_src_unSelect, R.drawable.ic_carousel_indicator_unselect);
        int indicatorSrcSelect = getResourceAttr(attributes, R.styleable.CarouselView3_mj_indicator_src_selected, R.drawable.ic_carousel_indicator_selected);

        int colorUnselect = getColorAttr(attributes, R.styleable.CarouselView3_mj_indicator_color_unSelect, 0);
        int colorSelected = getColorAttr(attributes, R.styleable.CarouselView3_mj_indicator_color_selected, 0);
        int indicatorDividerSpace = getDimensionAttr(attributes, R.styleable.CarouselView3_mj_indicator_divider_space, 0);

        int indicatorGravity = getIntAttr(attributes, R.styleable.CarouselView3_mj_indicator_gravity, 81);
        int leftMargin2Parent = getDimensionAttr(attributes, R.styleable.CarouselView3_mj_indicator_margin_left, 0);
        int topMargin2Parent = getDimensionAttr(attributes, R.styleable.CarouselView3_mj_indicator_margin_top, 0);
        int rightMargin2Parent = getDimensionAttr(attributes, R.styleable.CarouselView3_mj_indicator_margin_right, 0);
        int bottomMargin2Parent = getDimensionAttr(attributes, R.styleable.CarouselView3_mj_indicator_margin_bottom, 0);


        autoPlayDuration = getIntAttr(attributes, R.styleable.CarouselView3_mj_play_duration, -1);
        autoPlayEnabled = getBooleanAttr(attributes, R.styleable.CarouselView3_mj_play_auto, false);
        if (attributes != null) {
            attributes.recycle();
        }

        // Scroll duration is capped at the auto-play interval so a page animation never outlasts
        // the delay before the next auto step; with the default play duration of -1 no cap is
        // applied.
        if (autoPlayDuration >= 0 && scrollDuration > autoPlayDuration) {
            scrollDuration = (int) autoPlayDuration;
        }
        View carouselContentView = View.inflate(context, getContentLayoutId(), this);
        indicators = carouselContentView.findViewById(R.id.recyclerView_indicators);
        // Pages kept on each side of the current one. Example: 3 visible gives floor(1.5) = 1, and
        // 5 gives 2; 1 gives 0, which falls back to the ViewPager2 default.
        int pageLimit = (int) Math.floor(maxVisibleCount / 2f);
        if (pageLimit < 1) {
            pageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT;
        }
        viewPager = carouselContentView.findViewById(R.id.viewPager2_carousel);
        viewPager.setOffscreenPageLimit(pageLimit);
        viewPager.setUserInputEnabled(userInputEnabled);
        viewPager.setOrientation(orientation);
        addPageChangeCallback(new PageChangeCallback());

        scaleTransformer = new DepthPageTransformer(scale, alpha, orientation);
        intervalTransformer = new FactorTranslationTransformer((int) interval);

        CompositePageTransformer composite = new CompositePageTransformer();
        composite.addTransformer(scaleTransformer);
        composite.addTransformer(intervalTransformer);
        viewPager.setPageTransformer(composite);

        // ViewPager2's first child is its internal RecyclerView. The start and end spacing
        // attributes become left and right padding when horizontal, or top and bottom padding when
        // vertical.
        final View childAt = viewPager.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) childAt;
            recyclerView.setClipToPadding(false);
            if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                recyclerView.setPadding(parentSpacingLeft, 0, parentSpacingRight, 0);
            } else {
                recyclerView.setPadding(0, parentSpacingLeft, 0, parentSpacingRight);
            }
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        layoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
        viewPager.setLayoutParams(layoutParams);

        FrameLayout.LayoutParams indicatorsLayoutParams = (FrameLayout.LayoutParams) indicators.getLayoutParams();
        indicatorsLayoutParams.gravity = indicatorGravity;
        indicatorsLayoutParams.leftMargin = leftMargin2Parent;
        indicatorsLayoutParams.topMargin = topMargin2Parent;
        indicatorsLayoutParams.rightMargin = rightMargin2Parent;
        indicatorsLayoutParams.bottomMargin = bottomMargin2Parent;
        indicators.setLayoutParams(indicatorsLayoutParams);

        //设置 recycler view
        indicatorDecoration = new DividerItemDecoration(context, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL);
        indicatorDrawable = new GradientDrawable();
        indicatorDrawable.setSize(indicatorDividerSpace, ViewGroup.LayoutParams.MATCH_PARENT);
        indicatorDecoration.setDrawable(indicatorDrawable);
        indicators.addItemDecoration(indicatorDecoration);
        indicators.setLayoutManager(new LinearLayoutManager(context, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
        // Drawables, tints and visibility are applied after the layout manager and decoration are
        // in place on the indicator list.
        setIndicatorDrawables(indicatorSrcUnselect, indicatorSrcSelect);
        setIndicatorColors(colorUnselect, colorSelected);
        setIndicatorsVisibility(indicatorVisibility);
    }

    /**
     * Forwards pager events to the outer view; only onPageSelected converts the adapter position
     * to a real position first.
     */
    private class PageChangeCallback extends ViewPager2.OnPageChangeCallback {

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            onScrollStateChanged(state);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            CarouselView3.this.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            position = convertToRealPosition(position);
            CarouselView3.this.onPageSelected(position);
        }
    }
}
