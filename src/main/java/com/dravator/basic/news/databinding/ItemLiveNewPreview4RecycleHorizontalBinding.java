/*
 * Binds the item_live_new_preview4_recycle_horizontal layout, whose root is a ConstraintLayout.
 * Inflation and binding share one path: each inflate overload ends in bind, which looks up the
 * image and three text views in order. If all four are found, bind wraps them in the immutable
 * binding. If any is absent, bind throws with that view's resource name.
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

public final class ItemLiveNewPreview4RecycleHorizontalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RCImageView ivPic;

    @NonNull
    public final TextView tvAppointment;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ItemLiveNewPreview4RecycleHorizontalBinding(@NonNull ConstraintLayout rootView,
            @NonNull RCImageView ivPic,
            @NonNull TextView tvAppointment,
            @NonNull TextView tvTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.tvAppointment = tvAppointment;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveNewPreview4RecycleHorizontalBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Detached inflation: a null parent with attach false, so the caller must add the view to
        // a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveNewPreview4RecycleHorizontalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, then calls addView only when attachToParent is true.
        // That case needs a non-null parent.
        View root = inflater.inflate(R.layout.item_live_new_preview4_recycle_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveNewPreview4RecycleHorizontalBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            id = R.id.iv_pic;
            RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            // Unlike the snake_case IDs around it, this ID is camelCase, and the lookup uses it
            // exactly as written.
            id = R.id.tvAppointment;
            TextView tvAppointment = ViewBindings.findChildViewById(rootView, id);
            if (tvAppointment == null) {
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

            // The root is cast only after all four lookups succeed, so a missing child is reported
            // before a wrong root type would be.
            return new ItemLiveNewPreview4RecycleHorizontalBinding((ConstraintLayout) rootView, ivPic,
                    tvAppointment, tvTime, tvTitle);
        }
        // Reached only through a break, and id then holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
