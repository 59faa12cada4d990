/*
 * Gives typed access to the views of the item_subscribe_qa layout. Both inflate overloads end in
 * bind, which looks up each required child by id and builds the holder only when every lookup
 * succeeds. A missing child ends in a NullPointerException that names its resource. The
 * LinearLayout root is reachable both through getRoot and through the public rlItemRoot field.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

public final class ItemSubscribeQaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout llContainerQa;
    @NonNull
    public final LinearLayout rlItemRoot;
    @NonNull
    public final TextView tvTitle;

    private ItemSubscribeQaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainerQa,
            @NonNull LinearLayout rlItemRoot, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llContainerQa = llContainerQa;
        this.rlItemRoot = rlItemRoot;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubscribeQaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubscribeQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from parent
        // without adding the view to it. That way the call returns the layout's own root, and
        // attaching happens separately below.
        View root = inflater.inflate(R.layout.item_subscribe_qa, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubscribeQaBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block to the error path. At that point id
        // still holds the id whose lookup returned null.
        missingId:
        {
            id = R.id.ll_container_qa;
            LinearLayout llContainerQa = ViewBindings.findChildViewById(rootView, id);
            if (llContainerQa == null) {
                break missingId;
            }

            // No lookup is needed here because rlItemRoot is the root itself. A root that is not a
            // LinearLayout throws ClassCastException at this cast.
            LinearLayout rlItemRoot = (LinearLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemSubscribeQaBinding((LinearLayout) rootView, llContainerQa, rlItemRoot, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
