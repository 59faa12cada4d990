/*
 * ViewPager whose swipe paging is off until setScrollable(true); setCurrentItem(int) animates only
 * when smoothScroll is set.
 */
package com.dravator.rmcb.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    public boolean scrollable = false;//true 可以滑动，false不可以
    public boolean smoothScroll = false;//true开启缓慢滑动，false不开启

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getCurrentItem() {
        return super.getCurrentItem();
    }

    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With scrolling off, both touch methods return false without calling super, so the pager
        // neither intercepts nor consumes touches and children still receive them, while
        // setCurrentItem still changes pages.
        boolean bool = false;
        if (this.scrollable) {
            bool = super.onInterceptTouchEvent(event);
        }
        return bool;
    }

    public boolean onTouchEvent(MotionEvent event) {
        boolean bool = false;
        if (this.scrollable) {
            bool = super.onTouchEvent(event);
        }
        return bool;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, smoothScroll);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }
}
