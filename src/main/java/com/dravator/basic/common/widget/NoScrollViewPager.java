/*
 * Paging by swipe is blocked unless scrollable is set: while it is false, both touch methods
 * return false and the pager never takes the gesture. Programmatic page changes still work, and
 * the smoothScroll flag decides whether they animate. canScrollHorizontally reports false whenever
 * AppFlavorUtils disables horizontal scrolling, whatever scrollable holds.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.common.utils.AppFlavorUtils;

/**
 * 一个禁用滑动切换的ViewPager
 */
public class NoScrollViewPager extends ViewPager {

    public boolean scrollable = false;

    //切换Item时是否需要动画
    public boolean smoothScroll = false;

    public NoScrollViewPager(Context context) {
        this(context, null);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollable) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollable) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }


    @Override
    public int getCurrentItem() {
        return super.getCurrentItem();
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, smoothScroll);
    }


    @Override
    public boolean canScrollHorizontally(int direction) {
        if (AppFlavorUtils.isHorizontalScrollDisabled()) {
            return false;
        } else {
            return super.canScrollHorizontally(direction);
        }
    }
}
