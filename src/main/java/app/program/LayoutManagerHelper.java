/*
 * Wraps a RecyclerView.LayoutManager so layout code can add, measure, place, offset, scrap and
 * recycle child views through one object. Most methods forward straight to the held manager.
 * getAndMeasureView combines taking a view from the Recycler with adding and measuring it, and the
 * two margin-sum methods add layout-param margins to the decorated size. Apart from the manager
 * reference the helper keeps no state, so calls must follow the manager's own layout-pass order: a
 * view is measured before its decorated size is read.
 */
package app.program;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutManagerHelper {
    /**
     * Set once by the constructor and read by every forwarding method, so a null manager makes
     * each of them throw NullPointerException.
     */
    public RecyclerView.LayoutManager layoutManager;

    public LayoutManagerHelper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void removeView(View view) {
        layoutManager.removeView(view);
    }

    /**
     * Despite the singular name, this removes every attached child and hands all of them to the
     * recycler.
     */
    public void removeAndRecycleView(RecyclerView.Recycler recycler) {
        layoutManager.removeAndRecycleAllViews(recycler);
    }

    public void scrapView(View view, RecyclerView.Recycler recycler) {
        layoutManager.detachAndScrapView(view, recycler);
    }

    public void detachView(View itemView) {
        layoutManager.detachView(itemView);
    }

    public View getChildAt(int i) {
        return layoutManager.getChildAt(i);
    }

    public int getChildCount() {
        return layoutManager.getChildCount();
    }

    public int getPaddingStart() {
        return layoutManager.getPaddingStart();
    }

    public int getItemCount() {
        return layoutManager.getItemCount();
    }

    /**
     * The view is added before it is measured so that the measured size, including item-decoration
     * insets, is ready for the decorated-size and margin-sum methods called afterward.
     */
    public View getAndMeasureView(int pos, RecyclerView.Recycler recycler) {
        View view = recycler.getViewForPosition(pos);
        layoutManager.addView(view);
        // Zero width and height used means the child may take the full available space.
        layoutManager.measureChildWithMargins(view, 0, 0);
        return view;
    }

    /**
     * The cast holds because RecyclerView child layout params extend MarginLayoutParams. For
     * example, a decorated height of 100 with margins of 8 on top and 4 on the bottom returns 112.
     */
    public int getVerticalMarginSum(View view) {
        final ViewGroup.MarginLayoutParams lp
                = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return layoutManager.getDecoratedMeasuredHeight(view)
                + lp.topMargin
                + lp.bottomMargin;
    }

    /**
     * Uses left and right margins, not start and end, so the result does not depend on layout
     * direction.
     */
    public int getHorizontalMarginSum(View view) {
        final ViewGroup.MarginLayoutParams lp
                = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return layoutManager.getDecoratedMeasuredWidth(view)
                + lp.leftMargin
                + lp.rightMargin;
    }

    public int getDecoratedMeasuredWidth(View view) {
        return layoutManager.getDecoratedMeasuredWidth(view);
    }

    public int getWidth() {
        return layoutManager.getWidth();
    }

    public void layoutDecorated(View view, int l, int t, int r, int b) {
        layoutManager.layoutDecorated(view, l, t, r, b);
    }

    public void offsetChildrenHorizontal(int dx) {
        layoutManager.offsetChildrenHorizontal(dx);
    }

    public void offsetChildrenVertical(int dy) {
        layoutManager.offsetChildrenVertical(dy);
    }

    /**
     * Unlike the other methods, this goes through the recycler rather than the manager.
     */
    public void recycleView(View view, RecyclerView.Recycler recycler) {
        recycler.recycleView(view);
    }

    public void removeAllViews() {
        layoutManager.removeAllViews();
    }

    public void detachAndScrapAttachedViews(RecyclerView.Recycler recycler) {
        layoutManager.detachAndScrapAttachedViews(recycler);
    }

    public void requestLayout() {
        layoutManager.requestLayout();
    }

    /**
     * Forwards to onLayoutCompleted, so it belongs at the end of a layout pass.
     */
    public void handleState(RecyclerView.State state) {
        layoutManager.onLayoutCompleted(state);
    }
}
