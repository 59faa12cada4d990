/*
 * The base class keeps the settings and listeners shared by every carousel, while subclasses own
 * the paging view. Subclasses report pager events through onScrollStateChanged, onPageScrolled and
 * onPageSelected, which pass them to the indicator adapter and the page listener. Auto-play is a
 * main-looper Handler loop: each AUTO_PLAY_MESSAGE moves to the next page and posts the next
 * message, for as long as autoPlaying stays true. Detaching removes the pending message and
 * attaching posts a new one, so the loop pauses while off screen. Every indicator setter does
 * nothing while the indicators view is null, and the attribute helpers return the default when no
 * TypedArray is given.
 */
package com.dravator.carousel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * What every carousel shares: the indicator dots under the pages, auto-play on a timer, the listeners
 * for page changes and item clicks, and the helpers that read the XML attributes. Subclasses hold the
 * paging view itself and move it.
 *
 * @param <T> the type of the carousel's items
 */
public abstract class BaseCarouselView<T> extends FrameLayout {

    /**
     * The message code of the auto-play loop, so removeMessages clears only the loop's message.
     */
    public static final int AUTO_PLAY_MESSAGE = 1001;
    /** Auto-play interval used while none is set. */
    public static final long DEFAULT_PLAY_DURATION = 3000L;

    public final Context context;
    /**
     * Null until a subclass assigns it; every method here checks before use.
     */
    public RecyclerView indicators;
    public DividerItemDecoration indicatorDecoration;
    /**
     * Its width sets the gap between dots.
     */
    public GradientDrawable indicatorDrawable;

    /**
     * setInfinite skips the refresh when the new value equals this one.
     */
    public boolean infiniteLoop = true;
    /** Auto-play asked for in XML: it starts once pages are set. */
    public boolean autoPlayEnabled;
    /** Auto-play asked for by the caller: it is resumed after drags and data changes. */
    public boolean autoPlayWanted;
    /**
     * Checked on every tick: clearing it ends the loop at the next message, even one already
     * queued.
     */
    public boolean autoPlaying;
    public long autoPlayDuration = DEFAULT_PLAY_DURATION;

    /**
     * With both icons 0, bindIndicators builds no dots.
     */
    public int indicatorUnselectedIcon;
    public int indicatorSelectedIcon;
    public int indicatorUnselectedTint;
    public int indicatorSelectedTint;

    public OnPageChangeListener pageChangeListener;
    public OnItemClickListener<T> itemClickListener;

    /**
     * Bound to the main looper, so scrollToNext runs on the UI thread.
     */
    public final Handler autoPlayHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // A message still queued after auto-play stopped does nothing and posts no follow-up.
            if (msg.what != AUTO_PLAY_MESSAGE || !autoPlaying) {
                return;
            }
            scrollToNext();
            // The message posts itself again, and the interval is read on each tick, so a new play
            // duration applies from the next page on.
            sendEmptyMessageDelayed(AUTO_PLAY_MESSAGE, playInterval());
        }
    };

    public BaseCarouselView(Context context) {
        this(context, null);
    }

    public BaseCarouselView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCarouselView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    // ---- what the paging subclass does ----

    public abstract void scrollToNext();

    public abstract void setCarouselBottomMargin(int pixels);

    public abstract void setCarouselLeftMargin(int pixels);

    public abstract void setCarouselRightMargin(int pixels);

    public abstract void setCarouselTopMargin(int pixels);

    public abstract void setItemInterval(float itemInterval);

    public abstract void setRecyclerOverScrollMode(int overScrollMode);

    public abstract void setScaleOffset(float offset);

    public abstract void setAlphaOffset(float offset);

    public abstract void setUserInputEnable(boolean enable);

    public abstract int getContentLayoutId();

    /** Applies a changed loop setting or data set to the pages. */
    public abstract void refreshData();

    public abstract void startAutoPlay();

    public abstract void stopAutoPlay();

    // ---- listeners ----

    public void setOnPageChangeListener(OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    public void setOnItemClickListener(OnItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /** Called by the subclass with the pager's scroll state. */
    public void onScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    /** Called by the subclass with the real (not looped) index of the new page. */
    public void onPageSelected(int position) {
        // The dots are sized by the real item count in bindIndicators, which is why this position
        // must be the real index rather than the looped one.
        if (indicators != null && indicators.getAdapter() instanceof CarouselIndicatorAdapter) {
            ((CarouselIndicatorAdapter) indicators.getAdapter()).setSelectedPosition(position);
        }
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    // ---- settings ----

    /** The dots are laid out along the carousel's own direction. */
    public void setOrientation(int orientation) {
        // Only a LinearLayoutManager can take an orientation; any other layout manager is left
        // alone.
        if (indicators != null && indicators.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) indicators.getLayoutManager()).setOrientation(orientation);
        }
    }

    public void setInfinite(boolean infinite) {
        // Setting the same value again does not rebuild the pages.
        if (infiniteLoop == infinite) {
            return;
        }
        infiniteLoop = infinite;
        refreshData();
    }

    public void setPlayDuration(long duration) {
        // A zero or negative value is not used; playInterval falls back to the default for it.
        autoPlayDuration = duration;
    }

    public void setIndicatorDrawables(int unselectedIcon, int selectedIcon) {
        indicatorUnselectedIcon = unselectedIcon;
        indicatorSelectedIcon = selectedIcon;
        // The icons are stored so a later bindIndicators can build its adapter with them; an
        // existing adapter takes them at once.
        CarouselIndicatorAdapter adapter = indicatorAdapter();
        if (adapter != null) {
            adapter.setIcons(unselectedIcon, selectedIcon);
        }
    }

    public void setIndicatorColors(int unselectedColor, int selectedColor) {
        indicatorUnselectedTint = unselectedColor;
        indicatorSelectedTint = selectedColor;
        CarouselIndicatorAdapter adapter = indicatorAdapter();
        if (adapter != null) {
            adapter.setTintColors(unselectedColor, selectedColor);
        }
    }

    public void setIndicatorsVisibility(int visibility) {
        if (indicators != null) {
            indicators.setVisibility(visibility);
        }
    }

    public void setIndicatorsGravity(int gravity) {
        // Only FrameLayout params carry a gravity; the params are set again so the view is laid
        // out anew.
        FrameLayout.LayoutParams params = indicatorParams();
        if (params != null) {
            params.gravity = gravity;
            indicators.setLayoutParams(params);
        }
    }

    public void setIndicatorsLeftMargin(int margin) {
        FrameLayout.LayoutParams params = indicatorParams();
        if (params != null) {
            // Margins are given in dp; example: 8 at density 2.0 becomes 16 pixels, with any
            // fraction truncated.
            params.leftMargin = (int) toPixels(margin);
            indicators.setLayoutParams(params);
        }
    }

    public void setIndicatorsRightMargin(int margin) {
        FrameLayout.LayoutParams params = indicatorParams();
        if (params != null) {
            params.rightMargin = (int) toPixels(margin);
            indicators.setLayoutParams(params);
        }
    }

    public void setIndicatorsBottomMargin(int margin) {
        FrameLayout.LayoutParams params = indicatorParams();
        if (params != null) {
            params.bottomMargin = (int) toPixels(margin);
            indicators.setLayoutParams(params);
        }
    }

    /** Space between two dots, in pixels. */
    public void setIndicatorsDividerSpace(int space) {
        if (indicatorDrawable == null || indicators == null) {
            return;
        }
        indicatorDrawable.setSize(space, ViewGroup.LayoutParams.MATCH_PARENT);
        // The decorations are measured again so the new gap takes effect.
        indicators.invalidateItemDecorations();
    }

    /** Builds or refreshes the dots for itemCount pages, when the carousel has dot icons. */
    public void bindIndicators(int itemCount) {
        // With no dot icons and no indicators view, nothing is built.
        if (indicators == null || (indicatorUnselectedIcon == 0 && indicatorSelectedIcon == 0)) {
            return;
        }
        CarouselIndicatorAdapter adapter = indicatorAdapter();
        if (adapter == null) {
            // The first call builds the adapter from the stored icons and tints; later calls only
            // change the count.
            adapter = new CarouselIndicatorAdapter(itemCount, indicatorUnselectedIcon, indicatorSelectedIcon,
                    indicatorUnselectedTint, indicatorSelectedTint);
            indicators.setAdapter(adapter);
        } else {
            adapter.setItemCount(itemCount);
            adapter.notifyDataSetChanged();
        }
    }

    private CarouselIndicatorAdapter indicatorAdapter() {
        if (indicators != null && indicators.getAdapter() instanceof CarouselIndicatorAdapter) {
            return (CarouselIndicatorAdapter) indicators.getAdapter();
        }
        return null;
    }

    private FrameLayout.LayoutParams indicatorParams() {
        if (indicators == null || !(indicators.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            return null;
        }
        return (FrameLayout.LayoutParams) indicators.getLayoutParams();
    }

    public long playInterval() {
        // Example: a duration of 0 gives 3000 ms; 5000 stays 5000.
        return autoPlayDuration > 0 ? autoPlayDuration : DEFAULT_PLAY_DURATION;
    }

    @Override
    protected void onDetachedFromWindow() {
        // autoPlaying is left as it is, so onAttachedToWindow can resume the loop.
        autoPlayHandler.removeMessages(AUTO_PLAY_MESSAGE);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Any queued message is removed first so that only one loop runs, and the next page comes
        // a full interval after attaching.
        if (autoPlaying) {
            autoPlayHandler.removeMessages(AUTO_PLAY_MESSAGE);
            autoPlayHandler.sendEmptyMessageDelayed(AUTO_PLAY_MESSAGE, playInterval());
        }
    }

    // ---- units and attributes ----

    /** Carousel sizes are given in dp. */
    public float toPixels(float value) {
        // Example: 10 at density 3.0 gives 30.0 pixels.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public int getIntAttr(TypedArray attributes, int index, int defaultValue) {
        // A null TypedArray, when no XML attributes were read, gives the default; the same holds
        // for every helper below.
        return attributes == null ? defaultValue : attributes.getInt(index, defaultValue);
    }

    public float getFloatAttr(TypedArray attributes, int index, float defaultValue) {
        return attributes == null ? defaultValue : attributes.getFloat(index, defaultValue);
    }

    public float getDimensionFloatAttr(TypedArray attributes, int index, float defaultValue) {
        return attributes == null ? defaultValue : attributes.getDimension(index, defaultValue);
    }

    public int getDimensionAttr(TypedArray attributes, int index, int defaultValue) {
        // Unlike getDimensionFloatAttr, this gives whole pixels as getDimensionPixelSize does.
        return attributes == null ? defaultValue : attributes.getDimensionPixelSize(index, defaultValue);
    }

    public boolean getBooleanAttr(TypedArray attributes, int index, boolean defaultValue) {
        return attributes == null ? defaultValue : attributes.getBoolean(index, defaultValue);
    }

    public int getResourceAttr(TypedArray attributes, int index, int defaultValue) {
        return attributes == null ? defaultValue : attributes.getResourceId(index, defaultValue);
    }

    public int getColorAttr(TypedArray attributes, int index, int defaultValue) {
        return attributes == null ? defaultValue : attributes.getColor(index, defaultValue);
    }
}
