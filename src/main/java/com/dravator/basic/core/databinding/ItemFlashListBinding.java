/*
 * Wraps the item_flash_list layout: a LinearLayout root with a rounded-image widget, a time text
 * view and a title text view. The inflate overloads inflate the layout and pass the root to bind,
 * which checks the three children in a fixed order and throws on the first one missing, so every
 * returned binding holds all three.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemFlashListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RCImageView ivPic;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; instances come only from bind, after all three views have passed their null checks.
     */
    private ItemFlashListBinding(@NonNull LinearLayout rootView, @NonNull RCImageView ivPic,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFlashListBinding bind(@NonNull View rootView) {
        int id;
        // Order is iv_pic, tv_time, tv_title; if tv_time and tv_title were both absent, the block
        // exits at tv_time and that is the id reported.
        missingId: {
            id = R.id.iv_pic;
            // The lookup returns an RCImageView; a view with this id but another class throws
            // ClassCastException instead of the missing-view error.
            RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic != null) {
                id = R.id.tv_time;
                TextView tvTime = ViewBindings.findChildViewById(rootView, id);
                if (tvTime != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        // The root is cast only after all three children are found; a root that is
                        // not a LinearLayout throws ClassCastException here.
                        return new ItemFlashListBinding((LinearLayout) rootView, ivPic, tvTime, tvTitle);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the numeric id becomes a resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemFlashListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFlashListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params during inflation; attaching happens below and needs a
        // non-null parent when requested.
        View root = inflater.inflate(R.layout.item_flash_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
