/*
 * Linear layout manager whose smooth scrolls all last scrollDuration: smoothScrollToPosition
 * builds a LinearSmoothScroller that reports that duration for every distance.
 */
package com.dravator.carousel;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class Carousel2ScrollLayoutManger extends LinearLayoutManager {

    public final int scrollDuration;

    public Carousel2ScrollLayoutManger(Context context, LinearLayoutManager base, int duration) {
        // Only the orientation of base is copied; reverse layout is always off.
        super(context, base.getOrientation(), false);
        this.scrollDuration = duration;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateTimeForScrolling(int dx) {
                // 固定滚动时长，与滚动距离无关
                return scrollDuration;
            }
        };
        // The target is set before startSmoothScroll hands the scroller to the RecyclerView.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
