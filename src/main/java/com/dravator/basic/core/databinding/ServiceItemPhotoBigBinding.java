/*
 * Binds service_item_photo_big, a LinearLayout root holding one required RCImageView cover. The
 * inflate overloads inflate the layout and delegate to bind(), which fails with a
 * NullPointerException naming the cover's ID if the cover is missing.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ServiceItemPhotoBigBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RCImageView ivServiceCover;

    public final LinearLayout rlItemRoot;

    private ServiceItemPhotoBigBinding(LinearLayout rootView, RCImageView ivServiceCover,
            LinearLayout rlItemRoot) {
        this.rootView = rootView;
        this.ivServiceCover = ivServiceCover;
        this.rlItemRoot = rlItemRoot;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ServiceItemPhotoBigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ServiceItemPhotoBigBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Parent supplies layout params. Attaching happens explicitly below and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.service_item_photo_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ServiceItemPhotoBigBinding bind(View rootView) {
        // With only one lookup, id can only ever hold R.id.iv_service_cover when the block is left
        // through break.
        int id;
        missingId: {
            id = R.id.iv_service_cover;
            RCImageView ivServiceCover = ViewBindings.findChildViewById(rootView, id);
            if (ivServiceCover == null) {
                break missingId;
            }

            // rlItemRoot and the root are one object, and a root that is not a LinearLayout throws
            // ClassCastException here.
            LinearLayout rlItemRoot = (LinearLayout) rootView;

            return new ServiceItemPhotoBigBinding((LinearLayout) rootView, ivServiceCover,
                rlItemRoot);
        }
        // Resolves the numeric ID to its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
