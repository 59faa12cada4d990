/*
 * Binds the item_live_on_list layout, with a ConstraintLayout root holding an image, a state icon
 * and two text views. The inflate overloads build the tree and pass its root to bind. bind looks
 * the four children up in order and either returns a binding with all four filled or throws with
 * the first missing ID's name. The public fields are final and set only by the private constructor
 * that bind calls.
 */
package com.dravator.basic.news.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLiveOnListBinding implements ViewBinding {
    /**
     * Private and read only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RCImageView ivImage;

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ItemLiveOnListBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView ivImage,
            @NonNull ImageView ivState, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivState = ivState;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveOnListBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a view that is not attached to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveOnListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. addView does it when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_live_on_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveOnListBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // Order is iv_image, iv_state, tv_time, tv_title. If iv_state and tv_title are both
        // missing, the message names iv_state.
        missingId: {
            id = R.id.iv_image;
            RCImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_state;
            ImageView ivState = ViewBindings.findChildViewById(rootView, id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only once every child is found. A non-ConstraintLayout root throws
            // ClassCastException here.
            return new ItemLiveOnListBinding((ConstraintLayout) rootView, ivImage, ivState, tvTime,
                    tvTitle);
        }
        // The ID's resource name goes into a NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
