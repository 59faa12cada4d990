/*
 * Wraps a layout whose root is a single TextView with no looked-up children, so inflate only
 * inflates the resource and optionally attaches it, and bind wraps the root as it is.
 */
package com.dravator.xinhuasdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravator.xinhuasdk.R;

public final class KeyboardKeyPreviewLayoutBinding implements ViewBinding {
    private final TextView rootView;

    private KeyboardKeyPreviewLayoutBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override // viewbinding.ViewBinding
    public TextView getRoot() {
        return this.rootView;
    }

    public static KeyboardKeyPreviewLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static KeyboardKeyPreviewLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.keyboard_key_preview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The only check is for a null root, reported with the message "rootView". A root that is not
     * a TextView fails the cast with ClassCastException.
     */
    public static KeyboardKeyPreviewLayoutBinding bind(View rootView) {
        if (rootView != null) {
            return new KeyboardKeyPreviewLayoutBinding((TextView) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
