/*
 * Wraps a layout whose root is a single TextView with no looked-up children, so bind only checks
 * the root and wraps it.
 */
package com.dravator.xinhuasdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravator.xinhuasdk.R;

public final class LayoutKeyboardKeyPreviewBinding implements ViewBinding {
    private final TextView rootView;

    private LayoutKeyboardKeyPreviewBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override // viewbinding.ViewBinding
    public TextView getRoot() {
        return this.rootView;
    }

    public static LayoutKeyboardKeyPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutKeyboardKeyPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_keyboard_key_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root throws NullPointerException with the message "rootView". A non-TextView root
     * fails the cast with ClassCastException rather than being checked by id.
     */
    public static LayoutKeyboardKeyPreviewBinding bind(View rootView) {
        if (rootView != null) {
            return new LayoutKeyboardKeyPreviewBinding((TextView) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
