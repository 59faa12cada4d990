// Stand-in for LRecyclerView's DividerDecoration (jdsjlzx, JitPack only): a coloured line of a given height
// under each item of a (LRecyclerView) list but the last, inset by a padding, not drawn under header and footer rows;
// made with its Builder.
package com.github.jdsjlzx.ItemDecoration;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final int mHeight;
    private final int mLeftPadding;
    private final int mRightPadding;
    private final Paint mPaint;
    private final boolean mShowLastLine;

    private DividerDecoration(int height, int leftPadding, int rightPadding, int color, boolean showLastLine) {
        mShowLastLine = showLastLine;
        mHeight = height;
        mLeftPadding = leftPadding;
        mRightPadding = rightPadding;
        mPaint = new Paint();
        mPaint.setColor(color);
    }

    private boolean hasDivider(RecyclerView parent, int position) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return false;
        }
        if (adapter instanceof LRecyclerViewAdapter) {
            LRecyclerViewAdapter wrapper = (LRecyclerViewAdapter) adapter;
            if (wrapper.isRefreshHeader(position) || wrapper.isHeader(position)
                    || wrapper.isFooter(position) || wrapper.isLoadMoreFooter(position)) {
                return false;
            }
            int inner = wrapper.getAdapterPosition(true, position);
            return mShowLastLine || inner < wrapper.getInnerAdapter().getItemCount() - 1;
        }
        return mShowLastLine || position < adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (hasDivider(parent, parent.getChildAdapterPosition(view))) {
            outRect.set(0, 0, 0, mHeight);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft() + mLeftPadding;
        int right = parent.getWidth() - parent.getPaddingRight() - mRightPadding;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent, parent.getChildAdapterPosition(child))) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + mHeight, mPaint);
        }
    }

    public static class Builder {
        private final Context mContext;
        private final Resources mResources;
        private int mHeight;
        private int mLeftPadding;
        private int mRightPadding;
        private int mColor = 0xFFE5E5E5;
        private boolean mShowLastLine;

        public Builder(Context context) {
            mContext = context;
            mResources = context.getResources();
            mHeight = (int) (mResources.getDisplayMetrics().density + 0.5f);
        }

        /** Height in pixels. */
        public Builder setHeight(float pixels) {
            mHeight = (int) pixels;
            return this;
        }

        /** Height from a dimension resource. */
        public Builder setHeight(int resource) {
            mHeight = mResources.getDimensionPixelSize(resource);
            return this;
        }

        /** Left and right inset in pixels. */
        public Builder setPadding(float pixels) {
            mLeftPadding = (int) pixels;
            mRightPadding = (int) pixels;
            return this;
        }

        /** Left and right inset from a dimension resource. */
        public Builder setPadding(int resource) {
            int pixels = mResources.getDimensionPixelSize(resource);
            mLeftPadding = pixels;
            mRightPadding = pixels;
            return this;
        }

        public Builder setColorResource(int resource) {
            mColor = ContextCompat.getColor(mContext, resource);
            return this;
        }

        public Builder setColor(int color) {
            mColor = color;
            return this;
        }

        /** Whether the last item also gets a line under it. */
        public Builder setShowLastLine(boolean showLastLine) {
            mShowLastLine = showLastLine;
            return this;
        }

        public DividerDecoration build() {
            return new DividerDecoration(mHeight, mLeftPadding, mRightPadding, mColor, mShowLastLine);
        }
    }
}
