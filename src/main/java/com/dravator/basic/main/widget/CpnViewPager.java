package com.dravator.basic.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The home pager of pages that hold horizontally scrolling content of their own (collapse channels,
 * nested pagers). While interception is off the pager lets its pages take horizontal drags; it still
 * pages on drags that reach it directly.
 */
public class CpnViewPager extends ViewPager {

    private boolean shouldInterceptTouchEvent = true;

    public CpnViewPager(Context context) {
        super(context);
    }

    public CpnViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShouldInterceptTouchEvent(boolean shouldInterceptTouchEvent) {
        this.shouldInterceptTouchEvent = shouldInterceptTouchEvent;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return shouldInterceptTouchEvent && super.onInterceptTouchEvent(ev);
    }
}
