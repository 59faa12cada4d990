/*
 * Builds a horizontal paging carousel from a RecyclerView, a LinearLayoutManager and a
 * PagerSnapHelper, with a second RecyclerView of indicator dots taken from the inflated layout.
 * Scroll callbacks drive two paths. Every scroll step reshapes the visible children by their
 * distance from the centre and reports the first visible position. Each settle to idle finds the
 * snapped view and reports a selection only when it differs from selectedPosition. Adapter
 * positions are turned into real item indexes by the adapter while looping. Paging calls return
 * early until bindData has set an adapter, and startAutoPlay records the wish so bindData can
 * start it later.
 */
package com.dravator.carousel;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;

import java.util.List;

import app.pager.CarouselAdapter;
import app.pager.ItemBinder;

/**
 * A carousel on a RecyclerView: pages sit side by side and snap one at a time to the centre, the side
 * pages drawn smaller and fainter as set by {@link #setScaleOffset(float)} and
 * {@link #setAlphaOffset(float)}. The list does not loop unless {@link #setInfinite(boolean)} asks.
 *
 * @param <T> the type of the items
 */
public class CarouselView<T> extends BaseCarouselView<T> {

    public final ScrollableRecyclerView recyclerView;
    public final LinearLayoutManager layoutManager;
    public final PagerSnapHelper snapHelper = new PagerSnapHelper();
    public CarouselAdapter<T> adapter;
    /**
     * Gap in pixels between neighbouring pages, split in half on each side of every item by the
     * decoration below.
     */
    private int itemInterval;
    /**
     * Scale of a page one full page width or more from the centre; 1 together with minAlpha 1
     * turns the transform off.
     */
    private float minScale = 1f;
    private float minAlpha = 1f;
    /**
     * Last real position reported through onPageSelected; NO_POSITION makes the first settle
     * report whatever page it lands on.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public CarouselView(Context context) {
        this(context, null);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarouselView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set before any adapter exists, because bindData reads it when it builds the adapter.
        infiniteLoop = false;
        // Attaches the layout to this view; the ids looked up below must exist in it.
        View content = View.inflate(context, getContentLayoutId(), this);
        recyclerView = content.findViewById(R.id.recyclerView_carousel);
        indicators = content.findViewById(R.id.recyclerView_indicators);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(recyclerView);
        // Each item gets half the interval on both sides, so two neighbours end up itemInterval
        // apart; with integer division 15 gives 7 per side, so 14 in all.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                outRect.left = itemInterval / 2;
                outRect.right = itemInterval / 2;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                CarouselView.this.onScrollStateChanged(newState);
                // Selection is reported only once a drag or fling has settled, not while pages are
                // still moving.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    dispatchSelection();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                transformChildren();
                int first = layoutManager.findFirstVisibleItemPosition();
                if (first != RecyclerView.NO_POSITION) {
                    // The offset is always reported as 0f, and the raw scroll delta dx is passed
                    // in the pixels slot.
                    onPageScrolled(toRealPosition(first), 0f, dx);
                }
            }
        });

        indicators.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        indicatorDrawable = new GradientDrawable();
        // The divider drawable spaces the dots by toPixels(4) along the row.
        indicatorDrawable.setSize((int) toPixels(4), ViewGroup.LayoutParams.MATCH_PARENT);
        indicatorDecoration = new DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL);
        indicatorDecoration.setDrawable(indicatorDrawable);
        indicators.addItemDecoration(indicatorDecoration);
        indicatorUnselectedIcon = R.drawable.ic_carousel_indicator_unselect;
        indicatorSelectedIcon = R.drawable.ic_carousel_indicator_selected;
        setIndicatorsVisibility(View.GONE);
    }

    /** Shows one page per item, each bound by binder. */
    public void bindData(ItemBinder<T> binder, List<T> items) {
        // A new adapter is built on every call, taking the loop flag as it is now.
        adapter = new CarouselAdapter<>(binder, items, infiniteLoop);
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setAdapter(adapter);
        // Reset so the first settle after new data reports a selection even when it lands on the
        // same index as before.
        selectedPosition = RecyclerView.NO_POSITION;
        // When looping, the list starts at the adapter's start position rather than at 0.
        layoutManager.scrollToPosition(infiniteLoop ? adapter.getStartPosition() : 0);
        bindIndicators(adapter.getRealItemCount());
        // Posted so the transform runs after the next layout, once children are attached.
        recyclerView.post(this::transformChildren);
        // autoPlayWanted is true if startAutoPlay was called before any data was bound.
        if (autoPlayEnabled || autoPlayWanted) {
            startAutoPlay();
        }
    }

    /** Jumps to the item at the real position, without the page-selected callback. */
    public void setCurrentItem(int position) {
        if (adapter == null) {
            return;
        }
        // When looping, real position 2 maps to start position plus 2 in adapter positions.
        int target = infiniteLoop ? adapter.getStartPosition() + position : position;
        // Recorded before the jump, so a later dispatchSelection on this page sees no change and
        // fires no callback.
        selectedPosition = position;
        layoutManager.scrollToPositionWithOffset(target, centerOffset());
        recyclerView.post(this::transformChildren);
        // The dots are updated only when the indicator list holds a CarouselIndicatorAdapter.
        if (indicators.getAdapter() instanceof CarouselIndicatorAdapter) {
            ((CarouselIndicatorAdapter) indicators.getAdapter()).setSelectedPosition(position);
        }
    }

    /**
     * Left offset that centres a page: for example, a 1080-pixel list with an 800-pixel child
     * gives 140. With no children it falls back to the list width, giving 0.
     */
    private int centerOffset() {
        View child = recyclerView.getChildAt(0);
        int childWidth = child == null ? recyclerView.getWidth() : child.getWidth();
        return (recyclerView.getWidth() - childWidth) / 2;
    }

    private void onItemClick(T item, int position) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(item, position);
        }
    }

    private int toRealPosition(int position) {
        return adapter != null && infiniteLoop ? adapter.toRealPosition(position) : position;
    }

    private void dispatchSelection() {
        // Null when nothing is attached, for example before the first layout.
        View snap = snapHelper.findSnapView(layoutManager);
        if (snap == null) {
            return;
        }
        int position = toRealPosition(layoutManager.getPosition(snap));
        if (position != selectedPosition) {
            selectedPosition = position;
            onPageSelected(position);
        }
    }

    /** Side pages shrink and fade with their distance from the centre. */
    private void transformChildren() {
        // Neither effect is set, so there is nothing to apply.
        if (minScale >= 1f && minAlpha >= 1f) {
            return;
        }
        float center = recyclerView.getWidth() / 2f;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            // Distance from the centre in page widths, capped at 1. For example, with minScale
            // 0.8, an 800-wide child 400 away gives fraction 0.5 and scale 0.9. Math.max keeps an
            // unmeasured child from dividing by zero.
            float fraction = Math.min(1f, Math.abs(childCenter - center) / Math.max(1, child.getWidth()));
            float scale = 1f - (1f - minScale) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setAlpha(1f - (1f - minAlpha) * fraction);
        }
    }

    @Override
    public void scrollToNext() {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        View snap = snapHelper.findSnapView(layoutManager);
        // With no snapped view the carousel counts as being on position 0, so the next position is
        // 1.
        int current = snap == null ? 0 : layoutManager.getPosition(snap);
        int next = current + 1;
        // Past the last adapter position it jumps to 0 without animation. A jump does not pass
        // through the idle state, so the selection is dispatched after the next layout.
        if (next >= adapter.getItemCount()) {
            layoutManager.scrollToPosition(0);
            recyclerView.post(this::dispatchSelection);
        } else {
            // The smooth scroll ends in SCROLL_STATE_IDLE, which dispatches the selection.
            recyclerView.smoothScrollToPosition(next);
        }
    }

    @Override
    public void startAutoPlay() {
        // The wish is kept even when autoplay cannot start yet, so bindData starts it once there
        // is data.
        autoPlayWanted = true;
        // The autoPlaying guard keeps a second delayed message from being queued; fewer than two
        // real items never auto-play.
        if (autoPlaying || adapter == null || adapter.getRealItemCount() < 2) {
            return;
        }
        autoPlaying = true;
        autoPlayHandler.sendEmptyMessageDelayed(AUTO_PLAY_MESSAGE, playInterval());
    }

    @Override
    public void stopAutoPlay() {
        // Clears the wish too, so a later bindData does not restart autoplay.
        autoPlayWanted = false;
        autoPlaying = false;
        autoPlayHandler.removeMessages(AUTO_PLAY_MESSAGE);
    }

    @Override
    public void refreshData() {
        if (adapter == null) {
            return;
        }
        // The loop flag may have changed through setInfinite since the adapter was built; the list
        // then goes back to its start, losing the current page.
        adapter.setInfiniteLoop(infiniteLoop);
        adapter.notifyDataSetChanged();
        layoutManager.scrollToPosition(infiniteLoop ? adapter.getStartPosition() : 0);
        bindIndicators(adapter.getRealItemCount());
    }

    @Override
    public void setOrientation(int orientation) {
        super.setOrientation(orientation);
        layoutManager.setOrientation(orientation);
    }

    @Override
    public void setCarouselBottomMargin(int pixels) {
        // Assumes FrameLayout params from the inflated layout; the argument is passed through
        // toPixels before use.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
        params.bottomMargin = (int) toPixels(pixels);
        recyclerView.setLayoutParams(params);
    }

    @Override
    public void setCarouselLeftMargin(int pixels) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
        params.leftMargin = (int) toPixels(pixels);
        recyclerView.setLayoutParams(params);
    }

    @Override
    public void setCarouselRightMargin(int pixels) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
        params.rightMargin = (int) toPixels(pixels);
        recyclerView.setLayoutParams(params);
    }

    @Override
    public void setCarouselTopMargin(int pixels) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
        params.topMargin = (int) toPixels(pixels);
        recyclerView.setLayoutParams(params);
    }

    @Override
    public void setItemInterval(float itemInterval) {
        this.itemInterval = (int) toPixels(itemInterval);
        // Makes the RecyclerView ask the decoration for offsets again, so the new gap applies to
        // pages already shown.
        recyclerView.invalidateItemDecorations();
    }

    @Override
    public void setRecyclerOverScrollMode(int overScrollMode) {
        recyclerView.setOverScrollMode(overScrollMode);
    }

    @Override
    public void setScaleOffset(float offset) {
        // For example, 0.8 draws a page one width from the centre at 80 percent size.
        minScale = offset;
        transformChildren();
    }

    @Override
    public void setAlphaOffset(float offset) {
        minAlpha = offset;
        transformChildren();
    }

    @Override
    public void setUserInputEnable(boolean enable) {
        recyclerView.setScrollable(enable);
    }

    @Override
    public int getContentLayoutId() {
        // Called from the constructor, so an override must not rely on fields of a subclass.
        return R.layout.layout_carousel_view;
    }
}
