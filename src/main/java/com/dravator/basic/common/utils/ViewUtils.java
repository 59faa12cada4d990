/*
 * Small view helpers. Most of them skip a null view, but addSizeListener and setViewMargins expect
 * a non-null view.
 */
package com.dravator.basic.common.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** View size, margin and text colour helpers. */
public class ViewUtils {

    public interface OnSizeListener {
        void onSize(int width, int height);
    }

    /** Calls listener with the view's size now (if laid out) and whenever the size changes. */
    public static void addSizeListener(View view, final OnSizeListener listener) {
        // Fires at once if either side is already positive; a view that has not been laid out
        // reports only after its first layout.
        if (view.getWidth() > 0 || view.getHeight() > 0) {
            listener.onSize(view.getWidth(), view.getHeight());
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int width = right - left;
                int height = bottom - top;
                // Only size changes reach the listener: a view moved from left 0 to left 10 with
                // width 100 both times is skipped.
                if (width != oldRight - oldLeft || height != oldBottom - oldTop) {
                    listener.onSize(width, height);
                }
            }
        });
    }

    public static void setViewMargins(View view, int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Layout params without margin support, or no params at all, leave the view unchanged.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(left, top, right, bottom);
            // Setting the params back requests a new layout, so the new margins take effect.
            view.setLayoutParams(params);
        }
    }

    public static void setTextColor(TextView textView, int color) {
        if (textView != null) {
            textView.setTextColor(color);
        }
    }

    /** Sets the view's alpha, held to 0..1 (a scroll fraction can fall outside it). */
    public static void setAlpha(View view, float alpha) {
        if (view != null) {
            // For example, 1.4 becomes 1 and -0.2 becomes 0.
            view.setAlpha(Math.max(0f, Math.min(1f, alpha)));
        }
    }

    public static void setBackgroundRes(View view, int resId) {
        if (view != null) {
            view.setBackgroundResource(resId);
        }
    }

    public static void setBackgroundColor(View view, int color) {
        if (view != null) {
            view.setBackgroundColor(color);
        }
    }
}
