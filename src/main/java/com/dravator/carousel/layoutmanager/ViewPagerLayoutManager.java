package com.dravator.carousel.layoutmanager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Lays items out like the pages of a pager: one after another along one axis, the current item
 * centred. The list scrolls by an offset; each child sits at its position's distance from that
 * offset, and the subclass says how far apart items sit, how a child looks at a given distance
 * from the centre, in which order children are drawn and how far a swipe moves them.
 */
public abstract class ViewPagerLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public final int orientation;
    public final boolean reverseLayout;

    /** The item's size along the axis, measured from the first item at each layout. */
    public int recordPromptTopView;
    /** The item's size across the axis. */
    public int itemSizeInOther;
    /** Where the centred item starts along the axis: padding plus half the space the item leaves. */
    public int openSwitchButton;
    /** Where every item starts across the axis, which centres it there. */
    public int spaceInOther;
    /** The distance between neighbouring items' starts: getAnchorOffset() at the last layout. */
    public float audioRecorder;

    /** How far the list has scrolled along the axis; 0 centres the first item. */
    public float offset;
    public boolean bringCenterToFront;
    public int maxVisibleItems = Integer.MAX_VALUE;
    /** The position to centre at the next layout, or NO_POSITION to keep the offset. */
    public int pendingPosition = RecyclerView.NO_POSITION;

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    /** The distance between neighbouring items' starts along the axis. */
    public abstract float getAnchorOffset();

    /** Sets how a child looks at the given distance from the centre. */
    public abstract void transformChild(View child, float target);

    /**
     * A child's weight in the drawing order while the centre is brought to front: a child weighing
     * more than the one laid out before it is drawn above it, otherwise below all drawn so far.
     */
    public abstract float getItemRotation(View view, float offset);

    /** How many pixels a swipe takes to move the items by one pixel. */
    public abstract float getMoveRatio();

    public void setBringCenterToFront(boolean bringCenterToFront) {
        assertNotInLayoutOrScroll(null);
        if (this.bringCenterToFront == bringCenterToFront) {
            return;
        }
        this.bringCenterToFront = bringCenterToFront;
        requestLayout();
    }

    /** Lays out at most this many items around the current one. */
    public void setMaxVisibleItems(int maxVisibleItems) {
        assertNotInLayoutOrScroll(null);
        if (this.maxVisibleItems == maxVisibleItems) {
            return;
        }
        this.maxVisibleItems = maxVisibleItems;
        requestLayout();
    }

    /** Centres the given position at the next layout; NO_POSITION leaves the list where it is. */
    public void setInitialPosition(int position) {
        pendingPosition = position;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            return;
        }
        if (state.isPreLayout()) {
            return;
        }
        detachAndScrapAttachedViews(recycler);
        View first = recycler.getViewForPosition(0);
        measureChildWithMargins(first, 0, 0);
        boolean horizontal = orientation == HORIZONTAL;
        recordPromptTopView = horizontal ? getDecoratedMeasuredWidth(first) : getDecoratedMeasuredHeight(first);
        itemSizeInOther = horizontal ? getDecoratedMeasuredHeight(first) : getDecoratedMeasuredWidth(first);
        recycler.recycleView(first);
        int mainSpace = horizontal ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        int otherSpace = horizontal ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
        openSwitchButton = (horizontal ? getPaddingLeft() : getPaddingTop()) + (mainSpace - recordPromptTopView) / 2;
        spaceInOther = (horizontal ? getPaddingTop() : getPaddingLeft()) + (otherSpace - itemSizeInOther) / 2;
        audioRecorder = getAnchorOffset();
        if (pendingPosition != RecyclerView.NO_POSITION) {
            offset = positionOffset(Math.min(pendingPosition, getItemCount() - 1));
            pendingPosition = RecyclerView.NO_POSITION;
        }
        // A smaller list may end before the old offset.
        offset = clampOffset(offset);
        layoutItems(recycler);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    /** Moves the items by delta pixels of swipe, scaled by getMoveRatio(), stopping at either end. */
    public int scrollBy(int delta, RecyclerView.Recycler recycler) {
        if (getChildCount() == 0 || delta == 0) {
            return 0;
        }
        float ratio = getMoveRatio();
        float wanted = offset + delta / ratio;
        float target = clampOffset(wanted);
        int consumed = target == wanted ? delta : Math.round((target - offset) * ratio);
        offset = target;
        layoutItems(recycler);
        return consumed;
    }

    /** The offset that centres the given position. */
    public float positionOffset(int position) {
        return (reverseLayout ? -position : position) * audioRecorder;
    }

    public float clampOffset(float value) {
        float last = positionOffset(Math.max(0, getItemCount() - 1));
        return Math.max(Math.min(0, last), Math.min(Math.max(0, last), value));
    }

    /** Lays out the items that show at the current offset, recycling the rest. */
    public void layoutItems(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int start = 0;
        int end = getItemCount();
        if (maxVisibleItems != Integer.MAX_VALUE) {
            int current = audioRecorder == 0 ? 0 : Math.round(Math.abs(offset) / audioRecorder);
            start = Math.max(0, current - (maxVisibleItems - 1) / 2);
            end = Math.min(end, start + maxVisibleItems);
        }
        int mainEnd = orientation == HORIZONTAL ? getWidth() : getHeight();
        float lastWeight = Float.NEGATIVE_INFINITY;
        for (int i = start; i < end; i++) {
            float target = positionOffset(i) - offset;
            int main = openSwitchButton + Math.round(target);
            if (main + recordPromptTopView < 0 || main > mainEnd) {
                continue;
            }
            View child = recycler.getViewForPosition(i);
            float weight = bringCenterToFront ? getItemRotation(child, target) : i;
            if (weight > lastWeight) {
                addView(child);
            } else {
                addView(child, 0);
            }
            lastWeight = weight;
            measureChildWithMargins(child, 0, 0);
            if (orientation == HORIZONTAL) {
                layoutDecorated(child, main, spaceInOther, main + recordPromptTopView, spaceInOther + itemSizeInOther);
            } else {
                layoutDecorated(child, spaceInOther, main, spaceInOther + itemSizeInOther, main + recordPromptTopView);
            }
            transformChild(child, target);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }
}
