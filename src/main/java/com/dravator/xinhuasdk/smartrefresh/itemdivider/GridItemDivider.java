/*
 * Sets equal gaps between the cells of a grid, across and down, and paints those gaps.
 * getItemOffsets splits each gap between the two neighbouring cells so that every column loses the
 * same total width. onDraw then paints the four bands between each child's decorated bounds and
 * its own bounds. Gap size, span count and the last-item test come from the
 * FlexibleDividerDecoration base. The showFirstDivider and showLastDivider fields decide whether
 * the outer edges get gaps too.
 */
package com.dravator.xinhuasdk.smartrefresh.itemdivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps of one size between the cells of a grid, both across and down, filled with the colour or
 * drawable. The columns keep equal widths: each cell gives up its share of the gaps. With
 * showFirstDivider / showLastDivider the outer edges (top and sides / bottom) get a gap too.
 */
public class GridItemDivider extends FlexibleDividerDecoration {

    protected GridItemDivider(Builder builder) {
        super(builder, AUTO);
    }

    /**
     * Reads the column from GridLayoutManager's layout params when it has them. Otherwise it
     * assumes one cell per span: position 7 with 3 spans gives column 1.
     */
    private int spanIndex(View view, RecyclerView parent, int position) {
        if (view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            return ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        }
        return position % spanCount(parent);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int span = spanCount(parent);
        int column = spanIndex(view, parent, position);
        int s = sizeAt(position, parent);
        // With span 3 and s 12 and no edges, columns get left/right of 0/8, 4/4 and 8/0, so each
        // inner gap is 12 and the outer sides are 0. With edges they get 12/4, 8/8 and 4/12: each
        // cell loses 16, and the outer and inner gaps are all 12.
        boolean edges = showFirstDivider || showLastDivider;
        if (edges) {
            outRect.left = s - column * s / span;
            outRect.right = (column + 1) * s / span;
        } else {
            outRect.left = column * s / span;
            outRect.right = s - (column + 1) * s / span;
        }
        // Treats positions below the span count as the first row, which holds only when each of
        // those items takes one span.
        if (position < span) {
            outRect.top = showFirstDivider ? s : 0;
        } else {
            outRect.top = s;
        }
        if (showLastDivider && isLast(position, parent)) {
            outRect.bottom = s;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Stops early when there is nothing to paint: no drawable, a fully transparent colour and
        // no provider.
        if (drawable == null && Color.alpha(color) == 0 && dividerProvider == null) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm == null) {
            return;
        }
        Rect outer = new Rect();
        Rect band = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            // The outer rect includes the offsets set above, so the bands between it and the
            // child's edges are exactly its gaps. The top and bottom bands take the full outer
            // width; the side bands take only the child's height, so the corners are not painted
            // twice.
            lm.getDecoratedBoundsWithMargins(child, outer);
            int l = child.getLeft(), t = child.getTop(), r = child.getRight(), b = child.getBottom();
            band.set(outer.left, outer.top, outer.right, t);
            drawBand(c, band, position, parent);
            band.set(outer.left, b, outer.right, outer.bottom);
            drawBand(c, band, position, parent);
            band.set(outer.left, t, l, b);
            drawBand(c, band, position, parent);
            band.set(r, t, outer.right, b);
            drawBand(c, band, position, parent);
        }
    }

    private void drawBand(Canvas c, Rect band, int position, RecyclerView parent) {
        // Offsets of 0, such as the first row's top without showFirstDivider, give empty bands
        // that are skipped here.
        if (band.width() > 0 && band.height() > 0) {
            drawDivider(c, band, position, parent);
        }
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public GridItemDivider build() {
            return new GridItemDivider(this);
        }
    }
}
