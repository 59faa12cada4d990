/*
 * Binds the item_live_new_preview_recycle_vertical layout, whose root is a FrameLayout. Both
 * inflate overloads funnel into bind, which finds a guideline, two images and two text views in a
 * fixed order. bind builds the binding only when all five are found, and otherwise throws with the
 * name of the first missing ID. The fields are final, so a binding always refers to the views it
 * was built with.
 */
package com.dravator.basic.news.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLiveNewPreviewRecycleVerticalBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Guideline glView;

    @NonNull
    public final RCImageView ivBackground;

    @NonNull
    public final RCImageView ivPic;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ItemLiveNewPreviewRecycleVerticalBinding(@NonNull FrameLayout rootView,
            @NonNull Guideline glView,
            @NonNull RCImageView ivBackground,
            @NonNull RCImageView ivPic,
            @NonNull TextView tvTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.glView = glView;
        this.ivBackground = ivBackground;
        this.ivPic = ivPic;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveNewPreviewRecycleVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached binding. Nothing is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveNewPreviewRecycleVerticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only, because attach is false here. With attachToParent
        // true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.item_live_new_preview_recycle_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveNewPreviewRecycleVerticalBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            // The guideline is required like the other children. A layout without gl_view makes
            // bind throw even though the other four views exist.
            id = R.id.gl_view;
            Guideline glView = ViewBindings.findChildViewById(rootView, id);
            if (glView == null) {
                break missingId;
            }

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

            // Reached only after all five lookups succeed. The root must be a FrameLayout or this
            // cast throws ClassCastException.
            return new ItemLiveNewPreviewRecycleVerticalBinding((FrameLayout) rootView, glView,
                    ivBackground, ivPic, tvTime, tvTitle);
        }
        // id still holds the ID from the failed step, because each step assigns it before
        // searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
