package app.program;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutManagerHelper {
    public RecyclerView.LayoutManager layoutManager;

    public LayoutManagerHelper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void removeView(View view) {
        layoutManager.x(view);
    }

    public void removeAndRecycleView(RecyclerView.Recycler recycler) {
        layoutManager.N(recycler);
    }

    public void scrapView(View view, RecyclerView.Recycler recycler) {
        layoutManager.O(view, recycler);
    }

    public void detachView(View itemView) {
        layoutManager.P(itemView);
    }

    public View getChildAt(int i) {
        return layoutManager.b0(i);
    }

    public int getChildCount() {
        return layoutManager.c0();
    }

    public int getPaddingStart() {
        return layoutManager.p0();
    }

    public int getItemCount() {
        return layoutManager.j();
    }

    public View getAndMeasureView(int pos, RecyclerView.Recycler recycler) {
        View view = recycler.o(pos);
        layoutManager.t(view);
        layoutManager.S0(view, 0, 0);
        return view;
    }

    public int getVerticalMarginSum(View view) {
        final ViewGroup.MarginLayoutParams lp
                = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return layoutManager.k0(view)
                + lp.topMargin
                + lp.bottomMargin;
    }

    public int getHorizontalMarginSum(View view) {
        final ViewGroup.MarginLayoutParams lp
                = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return layoutManager.l0(view)
                + lp.leftMargin
                + lp.rightMargin;
    }

    public int getDecoratedMeasuredWidth(View view) {
        return layoutManager.v0(view);
    }

    public int getWidth() {
        return layoutManager.C0();
    }

    public void layoutDecorated(View view, int l, int t, int r, int b) {
        layoutManager.Q0(view, l, t, r, b);
    }

    public void offsetChildrenHorizontal(int dx) {
        layoutManager.U0(dx);
    }

    public void offsetChildrenVertical(int dy) {
        layoutManager.V0(dy);
    }

    public void recycleView(View view, RecyclerView.Recycler recycler) {
        recycler.G(view);
    }

    public void removeAllViews() {
        layoutManager.C1();
    }

    public void detachAndScrapAttachedViews(RecyclerView.Recycler recycler) {
        layoutManager.D1(recycler);
    }

    public void requestLayout() {
        layoutManager.M1();
    }

    public void handleState(RecyclerView.State state) {
        layoutManager.e2(state);
    }
}
