/*
 * Binds the swipe-back layout, whose root is itself a SwipeBackLayout. There are no children to
 * look up, so bind checks the root for null and casts it once.
 */
package com.dravator.xinhuasdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.base.swipeback.SwipeBackLayout;

public final class LayoutSwipebackXhmmBinding implements ViewBinding {
    private final SwipeBackLayout rootView;
    /**
     * Same object as rootView, assigned from the one cast in bind.
     */
    public final SwipeBackLayout swipe;

    private LayoutSwipebackXhmmBinding(SwipeBackLayout rootView, SwipeBackLayout swipe) {
        this.rootView = rootView;
        this.swipe = swipe;
    }

    @Override // viewbinding.ViewBinding
    public SwipeBackLayout getRoot() {
        return this.rootView;
    }

    public static LayoutSwipebackXhmmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutSwipebackXhmmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_swipeback_xhmm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root throws NullPointerException with the message "rootView". A root that is not a
     * SwipeBackLayout throws ClassCastException at the cast, and the single cast value fills both
     * fields.
     */
    public static LayoutSwipebackXhmmBinding bind(View rootView) {
        if (rootView != null) {
            SwipeBackLayout swipeBackLayout = (SwipeBackLayout) rootView;
            return new LayoutSwipebackXhmmBinding(swipeBackLayout, swipeBackLayout);
        }
        throw new NullPointerException("rootView");
    }
}
