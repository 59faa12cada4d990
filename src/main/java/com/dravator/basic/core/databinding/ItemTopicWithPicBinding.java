/*
 * Binds the item_topic_with_pic layout, a LinearLayout root with an RCImageView and three
 * TextViews for source, time and title. The root is held both as the private rootView that getRoot
 * returns and as the public recommendLayout. inflate creates the tree and passes its root to bind.
 * bind looks up the four children in a fixed order and builds the holder only if none is missing.
 * Otherwise it throws a NullPointerException carrying the resource name of the first child it
 * could not find.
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
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemTopicWithPicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RCImageView ivPic;
    /**
     * This is the same LinearLayout as the root, not a separate child. bind assigns it by cast
     * rather than by lookup.
     */
    @NonNull
    public final LinearLayout recommendLayout;
    @NonNull
    public final TextView tvSource;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    private ItemTopicWithPicBinding(@NonNull LinearLayout rootView, @NonNull RCImageView ivPic,
            @NonNull LinearLayout recommendLayout, @NonNull TextView tvSource, @NonNull TextView tvTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.recommendLayout = recommendLayout;
        this.tvSource = tvSource;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopicWithPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopicWithPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The returned view is the layout's root, sized with parent's params when a parent is
        // given but not attached by this call.
        View root = inflater.inflate(R.layout.item_topic_with_pic, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopicWithPicBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups go iv_pic, tv_source, tv_time, tv_title. For example, a layout lacking
            // tv_time and tv_title breaks at tv_time and reports only that one.
            id = R.id.iv_pic;
            RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            // The cast sits between lookups but does not assign id, so it cannot change which id a
            // later failure reports. A non-LinearLayout root throws ClassCastException here.
            LinearLayout recommendLayout = (LinearLayout) rootView;

            id = R.id.tv_source;
            TextView tvSource = ViewBindings.findChildViewById(rootView, id);
            if (tvSource == null) {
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

            // Each argument has passed its null check, so every @NonNull field gets a real view.
            return new ItemTopicWithPicBinding((LinearLayout) rootView, ivPic, recommendLayout, tvSource, tvTime,
                    tvTitle);
        }
        // id is the value stored just before the failing lookup, because every break follows its
        // own assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
