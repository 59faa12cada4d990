/*
 * Linear layout manager whose smooth scroll stops with the target item centred in the
 * RecyclerView, using a scroller with a fixed per-density speed.
 */
package com.dravator.basic.rft.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManger extends LinearLayoutManager {

    public static class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        //给定一个view，判断该view应该滑动的距离，使其滑动到屏幕最中间
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // The result is the box centre minus the view centre, and snapPreference is ignored.
            // For a box of 0..1000 and a view at 100..300, the result is 500 - 200 = 300.
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Each pixel takes 200 / densityDpi ms; at 400 dpi that is 0.5 ms, so 1000 pixels take
            // about 500 ms.
            return 200 / (float) displayMetrics.densityDpi;
        }
    }

    public CenterLayoutManger(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
    public CenterLayoutManger(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    //平滑滚动到指定位置，并使其停在中间
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A fresh scroller is made per call, and state is not used.
        CenterSmoothScroller scroller = new CenterSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }


}
