/*
 * Binds the item_video_live_list layout, a ConstraintLayout root with two RCImageViews
 * (ivBackground, ivImage), an ImageView ivState and two TextViews (tvTime, tvTitle). inflate
 * builds the views, appends them to a parent when asked, and then hands the root to bind. bind
 * runs five id lookups in a fixed order and creates the holder only if all succeed; otherwise it
 * throws at the first gap. The fields are final, so they keep pointing at the same view objects
 * for the binding's lifetime.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemVideoLiveListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Both ivBackground and ivImage need an RCImageView in the layout; the generic lookup casts on
     * assignment and throws ClassCastException for any other type.
     */
    public final RCImageView ivBackground;

    public final RCImageView ivImage;

    public final ImageView ivState;

    public final TextView tvTime;

    public final TextView tvTitle;

    private ItemVideoLiveListBinding(ConstraintLayout rootView, RCImageView ivBackground,
            RCImageView ivImage, ImageView ivState, TextView tvTime, TextView tvTitle) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.ivImage = ivImage;
        this.ivState = ivState;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemVideoLiveListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemVideoLiveListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View _inclueView = inflater.inflate(R.layout.item_video_live_list, parent, false);
        if (attachToParent) {
            parent.addView(_inclueView);
        }
        return bind(_inclueView);
    }

    public static ItemVideoLiveListBinding bind(View _inclueView) {
        int _id;
        // Lookup order is iv_background, iv_image, iv_state, tv_time, tv_title; for example, if
        // tv_time is missing, _id is R.id.tv_time when the break fires and tv_title is not
        // searched.
        missingId: {
            _id = R.id.iv_background;
            RCImageView ivBackground = ViewBindings.findChildViewById(_inclueView, _id);
            if (ivBackground == null) {
                break missingId;
            }
            _id = R.id.iv_image;
            RCImageView ivImage = ViewBindings.findChildViewById(_inclueView, _id);
            if (ivImage == null) {
                break missingId;
            }
            _id = R.id.iv_state;
            ImageView ivState = ViewBindings.findChildViewById(_inclueView, _id);
            if (ivState == null) {
                break missingId;
            }
            _id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(_inclueView, _id);
            if (tvTime == null) {
                break missingId;
            }
            _id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(_inclueView, _id);
            if (tvTitle == null) {
                break missingId;
            }
            return new ItemVideoLiveListBinding((ConstraintLayout) _inclueView, ivBackground, ivImage,
                    ivState, tvTime, tvTitle);
        }
        // Reached only through a break, so _id always holds an id that was just tried and not
        // found.
        String missingId = _inclueView.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
