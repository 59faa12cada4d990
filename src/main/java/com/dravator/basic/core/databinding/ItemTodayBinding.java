/*
 * Binds the item_today layout, a RelativeLayout root with a single required title TextView.
 * inflate builds the tree and passes its root to bind. bind casts the root and looks up tv_title,
 * then returns the holder or throws a NullPointerException naming the missing id.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

public final class ItemTodayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * This field is the same RelativeLayout that getRoot returns.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView tvTitle;

    private ItemTodayBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.root = root;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTodayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is never attached by the inflater itself. Attaching happens only through
        // addView when requested.
        View root = inflater.inflate(R.layout.item_today, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTodayBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cast runs before id is given a value. That is allowed because the block can only
            // break after tv_title's id has been stored. A non-RelativeLayout root throws
            // ClassCastException here.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is passed twice, filling both the private rootView and the public root
            // field.
            return new ItemTodayBinding(root, root, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
