package com.dravator.basic.core.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid for a RecyclerView laid out inside a scrolling page (the picked-image grids of the
 * feedback, burst and shot forms): it measures to the full height of all its rows and leaves
 * vertical scrolling to the page around it.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
        setAutoMeasureEnabled(true);
    }

    /**
     * All rows are shown at once, so the grid itself never scrolls; drags go to the page.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
