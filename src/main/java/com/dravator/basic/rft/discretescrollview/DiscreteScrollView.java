/*
 * The strip is a RecyclerView with a horizontal linear layout manager and a snap helper that
 * brings the item nearest the centre to rest there. A private scroll listener turns RecyclerView's
 * scroll callbacks into start, progress and end events for every registered listener. The current
 * item is cached in currentItem: it is looked up from the snap helper's view when first asked for,
 * and refreshed each time scrolling goes idle. setSlideOnFling swaps the snap helper, detaching
 * the old one before attaching the new.
 */
package com.dravator.basic.rft.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal strip that always comes to rest with one item centred (the current item), as the
 * programme strip of a channel page shows its programmes. Listeners hear when a scroll starts,
 * how far it has moved toward the next item, and where it ends.
 */
public class DiscreteScrollView extends RecyclerView {

    /**
     * Always horizontal; the snap helper's centre lookup and every position-to-view lookup go
     * through it.
     */
    public final LinearLayoutManager layoutManager;
    /**
     * Held with the holder type erased, so listeners typed to any ViewHolder subclass share one
     * list.
     */
    public final List<ScrollStateChangeListener<ViewHolder>> scrollStateChangeListeners = new ArrayList<>();
    /**
     * Set by the constructor through setSlideOnFling, so it is non-null once the view is built.
     */
    public SnapHelper snapHelper;
    /**
     * NO_POSITION means "not found yet"; getCurrentItem fills it lazily and the idle callback
     * overwrites it.
     */
    public int currentItem = NO_POSITION;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The layout manager is set before the snap helper is attached, because the helper finds
        // the centre view through it.
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        setSlideOnFling(false);
        addOnScrollListener(new ScrollStateListener());
    }

    /**
     * With slide on fling a fling may pass several items before the strip rests; without it a
     * fling moves one item at most.
     */
    public void setSlideOnFling(boolean slideOnFling) {
        // RecyclerView takes only one fling listener and attachToRecyclerView throws if one is
        // already set, so the old helper must be detached first.
        if (snapHelper != null) {
            snapHelper.attachToRecyclerView(null);
        }
        snapHelper = slideOnFling ? new LinearSnapHelper() : new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    public void setOverScrollEnabled(boolean overScrollEnabled) {
        setOverScrollMode(overScrollEnabled ? OVER_SCROLL_ALWAYS : OVER_SCROLL_NEVER);
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewHolder> void addScrollStateChangeListener(@NonNull ScrollStateChangeListener<T> listener) {
        // The cast is unchecked: T must match the holders this strip's adapter creates, or a
        // listener call fails at runtime.
        scrollStateChangeListeners.add((ScrollStateChangeListener<ViewHolder>) listener);
    }

    public void removeScrollStateChangeListener(@NonNull ScrollStateChangeListener<?> listener) {
        // Removal is by equality; a listener that was never added leaves the list unchanged.
        scrollStateChangeListeners.remove(listener);
    }

    /** The adapter position of the centred item, or NO_POSITION before the strip has any. */
    public int getCurrentItem() {
        // Before the first layout findSnapView returns null, the cache stays NO_POSITION, and the
        // next call tries again.
        if (currentItem == NO_POSITION) {
            View centre = snapHelper.findSnapView(layoutManager);
            if (centre != null) {
                currentItem = getChildAdapterPosition(centre);
            }
        }
        return currentItem;
    }

    @Nullable
    public ViewHolder getViewHolder(int position) {
        // Only laid-out positions have a view, so NO_POSITION or an offscreen position gives a
        // null holder to listeners.
        View view = layoutManager.findViewByPosition(position);
        return view != null ? getChildViewHolder(view) : null;
    }

    private final class ScrollStateListener extends OnScrollListener {
        private int lastState = SCROLL_STATE_IDLE;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // Start fires only on the step out of idle, so going from dragging to settling within
            // one gesture does not fire it again.
            if (lastState == SCROLL_STATE_IDLE && newState != SCROLL_STATE_IDLE) {
                int current = getCurrentItem();
                ViewHolder holder = getViewHolder(current);
                for (ScrollStateChangeListener<ViewHolder> listener : scrollStateChangeListeners) {
                    listener.onScrollStart(holder, current);
                }
            } else if (newState == SCROLL_STATE_IDLE) {
                // When the strip rests, the snapped centre view decides the current item; with no
                // centre view the previous value is kept.
                View centre = snapHelper.findSnapView(layoutManager);
                if (centre != null) {
                    currentItem = getChildAdapterPosition(centre);
                }
                ViewHolder holder = getViewHolder(currentItem);
                for (ScrollStateChangeListener<ViewHolder> listener : scrollStateChangeListeners) {
                    listener.onScrollEnd(holder, currentItem);
                }
            }
            // Remembered so the next callback can tell a fresh start from a change between moving
            // states.
            lastState = newState;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Only horizontal movement is reported; dx of zero, as in a vertical or layout-only
            // pass, sends nothing.
            if (scrollStateChangeListeners.isEmpty() || dx == 0) {
                return;
            }
            int current = getCurrentItem();
            View currentView = layoutManager.findViewByPosition(current);
            // A zero width would divide by zero below.
            if (currentView == null || currentView.getWidth() == 0) {
                return;
            }
            // How far the current item has left the centre, in item widths: toward the next item
            // (positive, scrolling on) or the previous one (negative).
            float centreX = getWidth() / 2f;
            float itemCentreX = (currentView.getLeft() + currentView.getRight()) / 2f;
            // Example: strip width 1080 gives centre 540; an item from 240 to 640 has centre 440
            // and width 400, so position is (540 - 440) / 400 = 0.25, a quarter of the way toward
            // the next item.
            float position = (centreX - itemCentreX) / currentView.getWidth();
            // Exactly zero counts as heading toward the next item.
            int newIndex = position >= 0 ? current + 1 : current - 1;
            // At the first item there is no previous and at the last no next, so no progress event
            // is sent.
            if (newIndex < 0 || getAdapter() == null || newIndex >= getAdapter().getItemCount()) {
                return;
            }
            // Once the item has moved more than its own width from the centre, before idle updates
            // currentItem, the raw value passes ±1; listeners always get it clamped to [-1, 1].
            float scrollPosition = Math.max(-1f, Math.min(1f, position));
            ViewHolder currentHolder = getViewHolder(current);
            ViewHolder newHolder = getViewHolder(newIndex);
            for (ScrollStateChangeListener<ViewHolder> listener : scrollStateChangeListeners) {
                listener.onScroll(scrollPosition, current, newIndex, currentHolder, newHolder);
            }
        }
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {

        void onScrollStart(@Nullable T currentItemHolder, int adapterPosition);

        void onScrollEnd(@Nullable T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentIndex, int newIndex, @Nullable T currentHolder, @Nullable T newCurrent);
    }
}
