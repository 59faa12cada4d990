/*
 * Binds the item_live_on layout. The root is a ConstraintLayout that holds one image and one title
 * text. inflate creates the tree and bind finds both children, throwing with the missing ID's name
 * if either is absent.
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

public final class ItemLiveOnBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RCImageView ivImg;

    @NonNull
    public final TextView tvLiveTitle;

    private ItemLiveOnBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView ivImg,
            @NonNull TextView tvLiveTitle) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvLiveTitle = tvLiveTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveOnBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation, with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveOnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false in this call, and the add happens by hand when requested. A true flag
        // with a null parent throws.
        View root = inflater.inflate(R.layout.item_live_on, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveOnBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // Two lookups, image first. If both views are missing, the message names iv_img.
        missingId: {
            id = R.id.iv_img;
            RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_live_title;
            TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveTitle == null) {
                break missingId;
            }

            // The root cast happens only after both lookups succeed, and it fails on any root that
            // is not a ConstraintLayout.
            return new ItemLiveOnBinding((ConstraintLayout) rootView, ivImg, tvLiveTitle);
        }
        // Converts the failing numeric ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
