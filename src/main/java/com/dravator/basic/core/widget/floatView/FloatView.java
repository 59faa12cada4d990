/*
 * Holds a single content view pinned to the bottom with a 56dp margin and lets it be dragged
 * vertically. onInterceptTouchEvent records where each gesture starts, and it takes the gesture
 * over only once the finger has moved past the touch slop. From then on, onTouchEvent moves the
 * content by translationY, clamped so the content stays within this layout. The dragging flag
 * shared by the two methods is what hands the gesture over; short taps stay with the content's own
 * children.
 */
package com.dravator.basic.core.widget.floatView;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The floating mini player laid over an activity's content: it holds one player view at the bottom
 * of the screen, which the user can drag up and down; the rest of the screen stays touchable.
 */
public class FloatView extends FrameLayout {

    private final int touchSlop;
    private View content;
    private float downY;
    /**
     * Translation at the start of the gesture, so a new drag continues from wherever the previous
     * one left the content.
     */
    private float startTranslation;
    private boolean dragging;

    public FloatView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipChildren(false);
    }

    /** Puts view in the window, in place of any earlier one. */
    public void setContent(View view) {
        // A view can have only one parent, and addView would fail if the view were still attached
        // elsewhere.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        removeAllViews();
        content = view;
        int bottom = (int) (56 * getResources().getDisplayMetrics().density + 0.5f);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        params.bottomMargin = bottom;
        addView(view, params);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen Y is used because the content moves with translation, so coordinates
                // local to it would shift during the drag.
                downY = ev.getRawY();
                startTranslation = content.getTranslationY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getRawY() - downY) > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        // Once this returns true, the rest of the gesture is taken from the children and delivered
        // to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (content == null || !dragging) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // For example, with startTranslation −100, the finger down at 800 and now at 650,
                // the translation becomes −250.
                float translation = startTranslation + event.getRawY() - downY;
                // The player stays inside the window.
                float top = -(content.getTop());
                // With a height of 2000 and the content spanning 1600..1800, translation is
                // limited to −1600..200.
                float bottom = getHeight() - content.getBottom();
                content.setTranslationY(Math.max(top, Math.min(bottom, translation)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resets the flag so the next gesture starts undecided in onInterceptTouchEvent.
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}
