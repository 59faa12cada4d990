/*
 * Reserves space beside each list item and paints it. The Builder gathers the size, colour and two
 * end flags, and the private constructor copies them once. getItemOffsets then sets each item's
 * left and right gap, and onDraw fills whatever side offsets the layout manager reports for the
 * visible children. The top and bottom offsets are always 0, so each painted gap runs from the
 * child's top to its bottom.
 */
package com.ixbero.rtc.view.itemdivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps of one size and colour between the items of a horizontal list, optionally also before the
 * first and after the last item.
 */
public class VerticalDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Gap width in pixels. It stays 0 unless sizeResId was called, and then no item gets any gap.
     */
    private final int size;
    private final Paint paint = new Paint();
    private final boolean showFirstDivider;
    private final boolean showLastDivider;

    private VerticalDividerItemDecoration(Builder builder) {
        size = builder.size;
        paint.setColor(builder.color);
        showFirstDivider = builder.showFirstDivider;
        showLastDivider = builder.showLastDivider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position gets no offsets and keeps whatever the rect already
        // holds.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int last = state.getItemCount() - 1;
        // The left gap goes only before item 0, and only with showFirstDivider. The right gap goes
        // after every item but the last, and after the last only with showLastDivider. For
        // example, with 3 items and neither flag, items 0 and 1 get size on their right and item 2
        // gets nothing.
        outRect.set(position == 0 && showFirstDivider ? size : 0, 0,
                position < last || showLastDivider ? size : 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A colour of 0, the Builder's default when color is never called, draws nothing, so the
        // gaps stay empty space.
        if (paint.getColor() == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Rect offsets = new Rect();
            // The offsets are read back from the layout manager rather than recomputed, so they
            // also include the offsets of any other decorations on the list.
            parent.getLayoutManager().calculateItemDecorationsForChild(child, offsets);
            if (offsets.left > 0) {
                c.drawRect(child.getLeft() - offsets.left, child.getTop(), child.getLeft(), child.getBottom(), paint);
            }
            if (offsets.right > 0) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + offsets.right, child.getBottom(), paint);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private int size;
        /**
         * Stays 0 unless color is called, and onDraw takes 0 as no painting.
         */
        private int color;
        private boolean showFirstDivider;
        private boolean showLastDivider;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder sizeResId(@DimenRes int sizeId) {
            size = context.getResources().getDimensionPixelSize(sizeId);
            return this;
        }

        public Builder color(@ColorInt int color) {
            this.color = color;
            return this;
        }

        public Builder showFirstDivider() {
            showFirstDivider = true;
            return this;
        }

        public Builder showLastDivider() {
            showLastDivider = true;
            return this;
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
