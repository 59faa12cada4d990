/*
 * Binds the item_wakeup_list layout, a ConstraintLayout root holding an RCImageView ivCover, an
 * ImageView ivState and two TextViews, tvTime and tvTitle. Both inflate overloads create the tree
 * without attaching it, add it to the parent only on request, and pass it to bind. bind searches
 * ivCover, ivState, tvTime and tvTitle in that order and throws on the first absent one, naming
 * it.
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

public final class ItemWakeupListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RCImageView ivCover;

    public final ImageView ivState;

    public final TextView tvTime;

    public final TextView tvTitle;

    private ItemWakeupListBinding(ConstraintLayout rootView, RCImageView ivCover, ImageView ivState,
            TextView tvTime, TextView tvTitle) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivState = ivState;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemWakeupListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemWakeupListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false gives the root layout params for that parent without adding
        // it, so the later addView does not attach it twice.
        View _inclueView = inflater.inflate(R.layout.item_wakeup_list, parent, false);
        if (attachToParent) {
            parent.addView(_inclueView);
        }
        return bind(_inclueView);
    }

    public static ItemWakeupListBinding bind(View _inclueView) {
        int _id;
        missingId: {
            // These ids are camelCase (R.id.ivCover and the rest), unlike the snake_case ids of
            // the live-list layout, so the layout must use these exact names.
            _id = R.id.ivCover;
            RCImageView ivCover = ViewBindings.findChildViewById(_inclueView, _id);
            if (ivCover == null) {
                break missingId;
            }
            _id = R.id.ivState;
            ImageView ivState = ViewBindings.findChildViewById(_inclueView, _id);
            if (ivState == null) {
                break missingId;
            }
            _id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(_inclueView, _id);
            if (tvTime == null) {
                break missingId;
            }
            _id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(_inclueView, _id);
            if (tvTitle == null) {
                break missingId;
            }
            return new ItemWakeupListBinding((ConstraintLayout) _inclueView, ivCover, ivState, tvTime,
                    tvTitle);
        }
        // With ivCover and ivState found but tvTime missing, _id is R.id.tvTime here and the
        // message names that entry.
        String missingId = _inclueView.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
