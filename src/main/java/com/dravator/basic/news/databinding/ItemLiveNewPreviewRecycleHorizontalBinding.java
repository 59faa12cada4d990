/*
 * Binds the item_live_new_preview_recycle_horizontal layout, with a ConstraintLayout root and
 * three required children. The inflate overloads create the view tree, and bind checks it. bind
 * stops at the first absent child and throws with its resource name. Otherwise it returns a
 * binding whose final fields point straight at the found views.
 */
package com.dravator.basic.news.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLiveNewPreviewRecycleHorizontalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RCImageView ivBackground;

    @NonNull
    public final RCImageView ivPic;

    @NonNull
    public final TextView tvTitle;

    private ItemLiveNewPreviewRecycleHorizontalBinding(@NonNull ConstraintLayout rootView,
            @NonNull RCImageView ivBackground,
            @NonNull RCImageView ivPic,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.ivPic = ivPic;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveNewPreviewRecycleHorizontalBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveNewPreviewRecycleHorizontalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, since attach is false in this call. When
        // attachToParent is true the view is added below, and a null parent then throws.
        View root = inflater.inflate(R.layout.item_live_new_preview_recycle_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveNewPreviewRecycleHorizontalBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // Lookup order is iv_background, iv_pic, tv_title. When several are missing, the error
        // names the first one in that order.
        missingId: {
            id = R.id.iv_background;
            RCImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root, or it throws ClassCastException.
            return new ItemLiveNewPreviewRecycleHorizontalBinding((ConstraintLayout) rootView,
                    ivBackground, ivPic, tvTitle);
        }
        // Builds the error text from the resource name of the ID left in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
