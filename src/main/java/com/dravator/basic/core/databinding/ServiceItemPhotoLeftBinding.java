/*
 * Binds service_item_photo_left, an item with a RelativeLayout root, an RCImageView cover, a plain
 * TextView description and a SpannableTextView title. bind() finds each child by ID and stops at
 * the first missing one with a NullPointerException that names it. The inflate overloads inflate
 * the layout and delegate to bind(). The root is also exposed as rlItemRoot.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ServiceItemPhotoLeftBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RCImageView ivServiceCover;

    public final RelativeLayout rlItemRoot;

    public final TextView tvServiceDescription;

    /**
     * Typed as SpannableTextView, so the layout's tv_service_title must be that class, or the
     * assignment from the lookup throws ClassCastException.
     */
    public final SpannableTextView tvServiceTitle;

    private ServiceItemPhotoLeftBinding(RelativeLayout rootView, RCImageView ivServiceCover,
            RelativeLayout rlItemRoot, TextView tvServiceDescription,
            SpannableTextView tvServiceTitle) {
        this.rootView = rootView;
        this.ivServiceCover = ivServiceCover;
        this.rlItemRoot = rlItemRoot;
        this.tvServiceDescription = tvServiceDescription;
        this.tvServiceTitle = tvServiceTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ServiceItemPhotoLeftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ServiceItemPhotoLeftBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Parent gives layout params only. The explicit addView does the attaching and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.service_item_photo_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ServiceItemPhotoLeftBinding bind(View rootView) {
        // Holds the ID being looked up so that a break can report it.
        int id;
        missingId: {
            id = R.id.iv_service_cover;
            RCImageView ivServiceCover = ViewBindings.findChildViewById(rootView, id);
            if (ivServiceCover == null) {
                break missingId;
            }

            // Same object as rootView, so the root must be a RelativeLayout.
            RelativeLayout rlItemRoot = (RelativeLayout) rootView;

            id = R.id.tv_service_description;
            TextView tvServiceDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceDescription == null) {
                break missingId;
            }

            id = R.id.tv_service_title;
            SpannableTextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceTitle == null) {
                break missingId;
            }

            return new ServiceItemPhotoLeftBinding((RelativeLayout) rootView, ivServiceCover,
                rlItemRoot, tvServiceDescription, tvServiceTitle);
        }
        // If the cover and description are found but the title is missing, id is
        // R.id.tv_service_title and its name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
