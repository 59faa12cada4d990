/*
 * Binds the item_live_playback layout, which has a ConstraintLayout root with one image and two
 * text views. The inflate overloads inflate the layout and call bind. bind looks up iv_pic,
 * tv_time and tv_title in that order and builds the binding from them, or throws naming the first
 * ID it could not find.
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

public final class ItemLivePlaybackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RCImageView ivPic;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ItemLivePlaybackBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView ivPic,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLivePlaybackBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload for a detached view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLivePlaybackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is always false for the inflater, and the add is done by hand below.
        // attachToParent true with a null parent throws on addView.
        View root = inflater.inflate(R.layout.item_live_playback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLivePlaybackBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // If tv_time and tv_title are both missing, the search stops at tv_time and reports that
        // ID.
        missingId: {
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

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // the lookups have passed.
            return new ItemLivePlaybackBinding((ConstraintLayout) rootView, ivPic, tvTime, tvTitle);
        }
        // Looks up the resource name of the failing ID so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
