/*
 * A RecyclerView whose touch scrolling can be switched off. When scrollable is false, both touch
 * methods return false without calling super, so drags never scroll it or get intercepted from
 * children.
 */
package com.dravator.carousel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollableRecyclerView extends RecyclerView {
    public boolean scrollable = true;

    public ScrollableRecyclerView(Context context) {
        super(context);
    }

    public ScrollableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The short-circuit skips super entirely while disabled, so no scroll state starts.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return scrollable && super.onTouchEvent(e);
    }

    /**
     * Takes effect from the next touch event.
     */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
