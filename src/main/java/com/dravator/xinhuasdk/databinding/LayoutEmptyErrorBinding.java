/*
 * Binds the error empty-state layout, a LinearLayout root holding an image view and a text view.
 * inflate creates the tree and optionally adds it to a parent, and bind requires both children
 * before building the binding.
 */
package com.dravator.xinhuasdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.xinhuasdk.R;

public final class LayoutEmptyErrorBinding implements ViewBinding {
    public final ImageView ivEmptyError;
    private final LinearLayout rootView;
    public final TextView tvEmptyError;

    private LayoutEmptyErrorBinding(LinearLayout rootView, ImageView ivEmptyError, TextView tvEmptyError) {
        this.rootView = rootView;
        this.ivEmptyError = ivEmptyError;
        this.tvEmptyError = tvEmptyError;
    }

    @Override // viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutEmptyErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and then calls parent.addView, so parent must be non-null when
     * attachToParent is true.
     */
    public static LayoutEmptyErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_empty_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * ivEmptyError is looked up first; if it is missing, the message names it and tvEmptyError is
     * never searched. The root is cast to LinearLayout only once both children are found.
     */
    public static LayoutEmptyErrorBinding bind(View rootView) {
        int i = R.id.ivEmptyError;
        ImageView ivEmptyError = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (ivEmptyError != null) {
            i = R.id.tvEmptyError;
            TextView tvEmptyError = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvEmptyError != null) {
                return new LayoutEmptyErrorBinding((LinearLayout) rootView, ivEmptyError, tvEmptyError);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
