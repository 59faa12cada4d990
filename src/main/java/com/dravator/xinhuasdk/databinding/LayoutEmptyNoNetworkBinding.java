/*
 * Binds the no-network empty-state layout, a LinearLayout root with an image view and a text view.
 * The root goes from inflate to bind, which requires both children and then stores them in final
 * fields for callers to update directly.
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

public final class LayoutEmptyNoNetworkBinding implements ViewBinding {
    public final ImageView ivEmptyNoNetWork;
    private final LinearLayout rootView;
    public final TextView tvEmptyNoNetWork;

    private LayoutEmptyNoNetworkBinding(LinearLayout rootView, ImageView ivEmptyNoNetWork, TextView tvEmptyNoNetWork) {
        this.rootView = rootView;
        this.ivEmptyNoNetWork = ivEmptyNoNetWork;
        this.tvEmptyNoNetWork = tvEmptyNoNetWork;
    }

    @Override // viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutEmptyNoNetworkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so parent can provide layout parameters, then attaches through
     * addView; parent must be non-null when attachToParent is true.
     */
    public static LayoutEmptyNoNetworkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_empty_no_network, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * i is set to each id just before its lookup, so the NullPointerException names the first
     * absent view. For example, with the image present and the text missing, it reports
     * tvEmptyNoNetWork. The LinearLayout cast happens only on success.
     */
    public static LayoutEmptyNoNetworkBinding bind(View rootView) {
        int i = R.id.ivEmptyNoNetWork;
        ImageView ivEmptyNoNetWork = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (ivEmptyNoNetWork != null) {
            i = R.id.tvEmptyNoNetWork;
            TextView tvEmptyNoNetWork = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvEmptyNoNetWork != null) {
                return new LayoutEmptyNoNetworkBinding((LinearLayout) rootView, ivEmptyNoNetWork, tvEmptyNoNetWork);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
