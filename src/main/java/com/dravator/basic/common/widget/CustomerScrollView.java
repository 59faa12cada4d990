/*
 * Decides for each gesture whether the scroll view takes it over. It records the down point and
 * declines moves that are mainly horizontal, leaving every other case to NestedScrollView.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that leaves horizontal drags to its children (pagers, horizontal lists),
 * taking over only gestures that move more vertically than horizontally.
 */
public class CustomerScrollView extends NestedScrollView {

    private final int touchSlop;
    private float downX;
    private float downY;

    public CustomerScrollView(Context context) {
        this(context, null);
    }

    public CustomerScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Scaled for the device, so the threshold covers a similar physical distance on each
        // screen.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // A move counts as horizontal once its x distance passes touch slop and exceeds
                // its y distance. With slop 24, dx 40 and dy 10 return false and the child keeps
                // the gesture; dx 40 and dy 50 go on to the normal vertical handling.
                if (dx > touchSlop && dx > dy) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
