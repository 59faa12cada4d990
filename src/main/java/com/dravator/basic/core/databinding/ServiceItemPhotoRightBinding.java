/*
 * Binds service_item_photo_right with the same three child IDs and RelativeLayout root as the
 * left-photo item, using the same lookup order: cover, description, title. The inflate overloads
 * delegate to bind(), which throws a NullPointerException naming the first child it cannot find.
 * Only the layout resource differs from the left-photo binding.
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

public final class ServiceItemPhotoRightBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RCImageView ivServiceCover;

    public final RelativeLayout rlItemRoot;

    public final TextView tvServiceDescription;

    /**
     * Declared as SpannableTextView, so a tv_service_title of another class fails with
     * ClassCastException at the lookup instead of with the missing-ID error.
     */
    public final SpannableTextView tvServiceTitle;

    private ServiceItemPhotoRightBinding(RelativeLayout rootView, RCImageView ivServiceCover,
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

    public static ServiceItemPhotoRightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ServiceItemPhotoRightBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent to get layout params without attaching the view. The addView
        // below does the attaching and throws if parent is null.
        View root = inflater.inflate(R.layout.service_item_photo_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ServiceItemPhotoRightBinding bind(View rootView) {
        // Updated before each lookup, so after a break it names the view that was missing.
        int id;
        missingId: {
            id = R.id.iv_service_cover;
            RCImageView ivServiceCover = ViewBindings.findChildViewById(rootView, id);
            if (ivServiceCover == null) {
                break missingId;
            }

            // rlItemRoot is the root itself, obtained by a cast rather than a lookup.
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

            return new ServiceItemPhotoRightBinding((RelativeLayout) rootView, ivServiceCover,
                rlItemRoot, tvServiceDescription, tvServiceTitle);
        }
        // If iv_service_cover is missing, binding stops at once, and the message names it even
        // when the other two are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
