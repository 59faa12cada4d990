/*
 * Binds the item_hj_cover_topic layout, whose root is an RCRelativeLayout, to a holder with an
 * RCImageView, a TextView and the root itself under a second name. Callers get it from inflate or
 * bind. bind fails on the first of iv_pic and tv_title that cannot be found.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

/**
 * 功能说明:专题封面列表Item
 */
public final class ItemHjCoverTopicBinding implements ViewBinding {
    @NonNull
    private final RCRelativeLayout rootView;

    @NonNull
    public final RCImageView ivPic;

    /**
     * Same instance as rootView; bind fills it by casting the root, not by searching for it.
     */
    @NonNull
    public final RCRelativeLayout rlContainer;

    @NonNull
    public final TextView tvTitle;

    private ItemHjCoverTopicBinding(@NonNull RCRelativeLayout rootView, @NonNull RCImageView ivPic,
            @NonNull RCRelativeLayout rlContainer, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.rlContainer = rlContainer;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RCRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHjCoverTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHjCoverTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root take parent-specific layout params
        // while still returning the root itself.
        View root = inflater.inflate(R.layout.item_hj_cover_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHjCoverTopicBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.iv_pic;
            RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            // The root is taken by cast instead of a lookup, so no ID is tested here. A root that
            // is not an RCRelativeLayout throws ClassCastException at this point, after iv_pic was
            // already found.
            RCRelativeLayout rlContainer = (RCRelativeLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemHjCoverTopicBinding((RCRelativeLayout) rootView, ivPic, rlContainer,
                    tvTitle);
        }
        // Only iv_pic or tv_title can be named here, since the container step never breaks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
