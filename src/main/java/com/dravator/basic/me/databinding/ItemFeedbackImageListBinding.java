/*
 * Holds the single RCImageView of an item_feedback_image_list layout under a ConstraintLayout
 * root. bind looks up iv_img and throws at once if it is missing, and the inflate methods inflate
 * the layout and pass the result to bind.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemFeedbackImageListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RCImageView ivImg;

    private ItemFeedbackImageListBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView ivImg) {
        this.rootView = rootView;
        this.ivImg = ivImg;
    }

    @NonNull
    public static ItemFeedbackImageListBinding bind(@NonNull View view) {
        // With only one required child there is no nesting: a null result throws immediately, with
        // the resource name of iv_img in the message.
        int id = R.id.iv_img;
        RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(view, id);
        if (ivImg == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast after the child check, so a root that is not a ConstraintLayout raises
        // ClassCastException only once iv_img is found.
        return new ItemFeedbackImageListBinding((ConstraintLayout) view, ivImg);
    }

    @NonNull
    public static ItemFeedbackImageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedbackImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attached by the inflater itself; addView below does it when asked, and that needs
        // a non-null parent.
        View view = inflater.inflate(R.layout.item_feedback_image_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
