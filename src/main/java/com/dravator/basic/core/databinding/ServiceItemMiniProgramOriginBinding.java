/*
 * Binds service_item_mini_program_origin, an item with a RelativeLayout root and eight required
 * children: a LinearLayout, an RCImageView, two ImageViews and four TextViews. bind() looks each
 * one up by ID in a fixed order and stops at the first missing one, reporting its resource name in
 * a NullPointerException. The inflate overloads only inflate the layout and hand the root to
 * bind(). rlItemRoot and getRoot() refer to the same view.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Instances are built only through bind(), which returns only after every lookup has succeeded, so
 * every public field is non-null once an instance exists.
 */
public final class ServiceItemMiniProgramOriginBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final LinearLayout flUse;

    public final RCImageView ivServiceCover;

    public final ImageView ivServiceHaveALook;

    public final ImageView ivServiceLogo;

    public final RelativeLayout rlItemRoot;

    public final TextView tvServiceDescription;

    public final TextView tvServiceHaveALook;

    public final TextView tvServiceTag;

    public final TextView tvServiceTitle;

    private ServiceItemMiniProgramOriginBinding(RelativeLayout rootView, LinearLayout flUse,
            RCImageView ivServiceCover, ImageView ivServiceHaveALook, ImageView ivServiceLogo,
            RelativeLayout rlItemRoot, TextView tvServiceDescription,
            TextView tvServiceHaveALook, TextView tvServiceTag, TextView tvServiceTitle) {
        this.rootView = rootView;
        this.flUse = flUse;
        this.ivServiceCover = ivServiceCover;
        this.ivServiceHaveALook = ivServiceHaveALook;
        this.ivServiceLogo = ivServiceLogo;
        this.rlItemRoot = rlItemRoot;
        this.tvServiceDescription = tvServiceDescription;
        this.tvServiceHaveALook = tvServiceHaveALook;
        this.tvServiceTag = tvServiceTag;
        this.tvServiceTitle = tvServiceTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ServiceItemMiniProgramOriginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ServiceItemMiniProgramOriginBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Parent provides layout params, while attaching happens explicitly after inflation, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.service_item_mini_program_origin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ServiceItemMiniProgramOriginBinding bind(View rootView) {
        // id is reassigned before each lookup. Breaking out of the block leaves it pointing at the
        // view that was not found, which the code after the block turns into the error message.
        int id;
        missingId: {
            id = R.id.fl_use;
            LinearLayout flUse = ViewBindings.findChildViewById(rootView, id);
            if (flUse == null) {
                break missingId;
            }

            id = R.id.iv_service_cover;
            // The generic result of findChildViewById is assigned to RCImageView. A view with this
            // ID but of another class throws ClassCastException instead of taking the missing-ID
            // path.
            RCImageView ivServiceCover = ViewBindings.findChildViewById(rootView, id);
            if (ivServiceCover == null) {
                break missingId;
            }

            id = R.id.iv_service_have_a_look;
            ImageView ivServiceHaveALook = ViewBindings.findChildViewById(rootView, id);
            if (ivServiceHaveALook == null) {
                break missingId;
            }

            id = R.id.iv_service_logo;
            ImageView ivServiceLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivServiceLogo == null) {
                break missingId;
            }

            // The root doubles as rlItemRoot. This cast is not checked like the lookups, so a root
            // of another type throws ClassCastException here, after four children have already
            // been found.
            RelativeLayout rlItemRoot = (RelativeLayout) rootView;

            id = R.id.tv_service_description;
            TextView tvServiceDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceDescription == null) {
                break missingId;
            }

            id = R.id.tv_service_have_a_look;
            TextView tvServiceHaveALook = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceHaveALook == null) {
                break missingId;
            }

            id = R.id.tv_service_tag;
            TextView tvServiceTag = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceTag == null) {
                break missingId;
            }

            id = R.id.tv_service_title;
            TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceTitle == null) {
                break missingId;
            }

            return new ServiceItemMiniProgramOriginBinding((RelativeLayout) rootView, flUse,
                ivServiceCover, ivServiceHaveALook, ivServiceLogo, rlItemRoot, tvServiceDescription,
                tvServiceHaveALook, tvServiceTag, tvServiceTitle);
        }
        // If both fl_use and tv_service_tag are missing, only fl_use is reported, because the
        // first failed check breaks out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
