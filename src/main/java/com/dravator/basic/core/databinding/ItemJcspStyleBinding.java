/*
 * Exposes the item_jcsp_style layout, a ConstraintLayout with an ImageView, a RecyclerView and a
 * TextView, through final typed fields. inflate builds the tree, and bind finds iv_title, rl_jcsp
 * and tv_more in that order. The constructor is private, so the static methods are the only way to
 * get an instance.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemJcspStyleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivTitle;

    /**
     * Handed out as found in the layout; nothing here sets its adapter or layout manager.
     */
    @NonNull
    public final RecyclerView rlJcsp;

    @NonNull
    public final TextView tvMore;

    private ItemJcspStyleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTitle,
            @NonNull RecyclerView rlJcsp, @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.ivTitle = ivTitle;
        this.rlJcsp = rlJcsp;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemJcspStyleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, leaving placement of getRoot() to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJcspStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag is kept even when attaching, so the value handed to bind is the layout's
        // own root.
        View root = inflater.inflate(R.layout.item_jcsp_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJcspStyleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A null from any lookup jumps past the return to the exception below.
        missingId: {
            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.rl_jcsp;
            RecyclerView rlJcsp = ViewBindings.findChildViewById(rootView, id);
            if (rlJcsp == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            return new ItemJcspStyleBinding((ConstraintLayout) rootView, ivTitle, rlJcsp, tvMore);
        }
        // Example: if iv_title and rl_jcsp exist but tv_more does not, id equals R.id.tv_more
        // here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
