/*
 * Binds the serach_history_item layout. bind() looks up two required children by ID under a
 * RelativeLayout root and fails if either is absent. Both inflate overloads inflate the layout and
 * then delegate to bind(). readRoot is the root itself.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.basic.core.R;

public final class SerachHistoryItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView del;

    public final RelativeLayout readRoot;

    public final TextView tvItemName;

    private SerachHistoryItemBinding(RelativeLayout rootView, ImageView del,
            RelativeLayout readRoot, TextView tvItemName) {
        this.rootView = rootView;
        this.del = del;
        this.readRoot = readRoot;
        this.tvItemName = tvItemName;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static SerachHistoryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SerachHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Parent supplies layout params only. Attaching is done explicitly below, so
        // attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.serach_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SerachHistoryItemBinding bind(View rootView) {
        // id holds the ID being looked up, so after a break out of the labeled block it names the
        // first missing view. Lookups run in the order del, then tv_item_name.
        int id;
        missingId: {
            id = R.id.del;
            ImageView del = ViewBindings.findChildViewById(rootView, id);
            if (del == null) {
                break missingId;
            }

            // readRoot is not a lookup but a cast of the root, so a non-RelativeLayout root throws
            // ClassCastException before tv_item_name is checked.
            RelativeLayout readRoot = (RelativeLayout) rootView;

            id = R.id.tv_item_name;
            TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            return new SerachHistoryItemBinding((RelativeLayout) rootView, del, readRoot,
                tvItemName);
        }
        // Reached only through break. For example, if del is missing, id is still R.id.del and the
        // message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
