package com.dravator.basic.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The home pager of the Huizhou-style home pages (Huizhou, Beihai, Qinlai). Its news page holds
 * horizontally scrolling content of its own (carousels, channel strips); while the home page asks
 * for it (setShouldInterceptTouchEvent(true), only on the news page) the pager takes horizontal
 * drags itself instead of leaving them to that content.
 */
public class HuiZhouHomeViewPager extends ViewPager {

    private boolean shouldInterceptTouchEvent = false;

    public HuiZhouHomeViewPager(Context context) {
        super(context);
    }

    public HuiZhouHomeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShouldInterceptTouchEvent(boolean shouldInterceptTouchEvent) {
        this.shouldInterceptTouchEvent = shouldInterceptTouchEvent;
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // canScroll asks whether a page's content could scroll by dx first; answering no makes
        // the pager claim the drag.
        if (shouldInterceptTouchEvent) {
            return false;
        }
        return super.canScroll(v, checkV, dx, x, y);
    }
}
