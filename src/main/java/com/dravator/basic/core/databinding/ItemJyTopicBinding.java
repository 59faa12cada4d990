/*
 * Binds the item_jy_topic layout, a FrameLayout root holding a tv_title TextView. bind reuses the
 * root as rlContainer and looks up only tv_title, so tv_title is the only ID that can be reported
 * missing.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemJyTopicBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Points to the same FrameLayout as rootView.
     */
    @NonNull
    public final FrameLayout rlContainer;

    @NonNull
    public final TextView tvTitle;

    private ItemJyTopicBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rlContainer,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rlContainer = rlContainer;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemJyTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJyTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is returned, not parent, because attachToRoot is false; addView then
        // attaches it when asked.
        View root = inflater.inflate(R.layout.item_jy_topic, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJyTopicBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // A root that is not a FrameLayout throws ClassCastException here, before any ID is
            // checked.
            FrameLayout rlContainer = (FrameLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemJyTopicBinding((FrameLayout) rootView, rlContainer, tvTitle);
        }
        // id was assigned before the lookup, so it is set on the only path that reaches this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
