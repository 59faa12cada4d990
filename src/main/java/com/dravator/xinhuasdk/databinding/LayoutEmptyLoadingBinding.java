/*
 * Binds the loading empty-state layout, a LinearLayout root containing a Loading view and a text
 * view. inflate creates and optionally attaches the tree, and bind must find both children before
 * it returns a binding.
 */
package com.dravator.xinhuasdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.load.Loading;

public final class LayoutEmptyLoadingBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Typed as the project's Loading class, so the view found under this id must be a Loading or a
     * subclass, or the cast in bind throws ClassCastException.
     */
    public final Loading loadingProgress;
    public final TextView tvEmptyLoading;

    private LayoutEmptyLoadingBinding(LinearLayout rootView, Loading loadingProgress, TextView tvEmptyLoading) {
        this.rootView = rootView;
        this.loadingProgress = loadingProgress;
        this.tvEmptyLoading = tvEmptyLoading;
    }

    @Override // viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutEmptyLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout parameters during inflation and for addView afterwards; it
     * must be non-null when attachToParent is true.
     */
    public static LayoutEmptyLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_empty_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Both children are required. i holds the id being searched, so when loadingProgress is found
     * but tvEmptyLoading is not, the message ends with tvEmptyLoading's resource name.
     */
    public static LayoutEmptyLoadingBinding bind(View rootView) {
        int i = R.id.loadingProgress;
        Loading loadingProgress = (Loading) ViewBindings.findChildViewById(rootView, i);
        if (loadingProgress != null) {
            i = R.id.tvEmptyLoading;
            TextView tvEmptyLoading = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvEmptyLoading != null) {
                return new LayoutEmptyLoadingBinding((LinearLayout) rootView, loadingProgress, tvEmptyLoading);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
