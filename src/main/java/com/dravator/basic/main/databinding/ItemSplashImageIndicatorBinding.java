/*
 * Wraps the item_splash_image_indicator layout, whose root is itself a single ImageView, so there
 * are no children to look up. bind only null-checks and casts the given view, and both fields
 * refer to that same ImageView.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravator.basic.main.R;

public final class ItemSplashImageIndicatorBinding implements ViewBinding {
    private final ImageView rootView;

    /**
     * Same object as rootView, set from the identical cast in bind.
     */
    public final ImageView view;

    private ItemSplashImageIndicatorBinding(ImageView rootView, ImageView view) {
        this.rootView = rootView;
        this.view = view;
    }

    @Override
    public ImageView getRoot() {
        return rootView;
    }

    public static ItemSplashImageIndicatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSplashImageIndicatorBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View _inclueView = inflater.inflate(R.layout.item_splash_image_indicator, parent, false);
        if (attachToParent) {
            parent.addView(_inclueView);
        }
        return bind(_inclueView);
    }

    public static ItemSplashImageIndicatorBinding bind(View _inclueView) {
        // No ViewBindings lookup runs here, unlike the bindings with children, so a null root is
        // rejected up front with the message rootView.
        if (_inclueView == null) {
            throw new NullPointerException("rootView");
        }
        ImageView view = (ImageView) _inclueView;

        return new ItemSplashImageIndicatorBinding((ImageView) _inclueView, view);
    }
}
