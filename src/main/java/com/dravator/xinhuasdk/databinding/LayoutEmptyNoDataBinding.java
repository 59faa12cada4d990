/*
 * Binds the no-data empty-state layout, a LinearLayout root with an image view and a text view.
 * inflate produces the tree and optionally attaches it, then bind looks up both children and
 * builds the binding only if both exist.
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

public final class LayoutEmptyNoDataBinding implements ViewBinding {
    public final ImageView ivEmptyNoData;
    private final LinearLayout rootView;
    public final TextView tvEmptyNoData;

    private LayoutEmptyNoDataBinding(LinearLayout rootView, ImageView ivEmptyNoData, TextView tvEmptyNoData) {
        this.rootView = rootView;
        this.ivEmptyNoData = ivEmptyNoData;
        this.tvEmptyNoData = tvEmptyNoData;
    }

    @Override // viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutEmptyNoDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached and then added with addView, so a null parent with
     * attachToParent true throws NullPointerException.
     */
    public static LayoutEmptyNoDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_empty_no_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order decides which id the exception reports: a missing ivEmptyNoData is named
     * even if tvEmptyNoData is also missing, because the second lookup never runs. The root is
     * cast to LinearLayout only after both are found.
     */
    public static LayoutEmptyNoDataBinding bind(View rootView) {
        int i = R.id.ivEmptyNoData;
        ImageView ivEmptyNoData = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (ivEmptyNoData != null) {
            i = R.id.tvEmptyNoData;
            TextView tvEmptyNoData = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvEmptyNoData != null) {
                return new LayoutEmptyNoDataBinding((LinearLayout) rootView, ivEmptyNoData, tvEmptyNoData);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
