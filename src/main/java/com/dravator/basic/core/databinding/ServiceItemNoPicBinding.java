/*
 * Binds service_item_no_pic, an item with a RelativeLayout root, a logo image and three text
 * views. bind() resolves them by ID in the order logo, description, have-a-look, title. The first
 * one that is absent stops binding with a NullPointerException that names it. The inflate
 * overloads inflate the layout and pass the root to bind(). rlItemRoot is the root view under
 * another name.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.basic.core.R;

/**
 * Every field is set once in the private constructor, which only bind() calls, after all lookups
 * succeed.
 */
public final class ServiceItemNoPicBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivServiceLogo;

    public final RelativeLayout rlItemRoot;

    public final TextView tvServiceDescription;

    public final TextView tvServiceHaveALook;

    public final TextView tvServiceTitle;

    private ServiceItemNoPicBinding(RelativeLayout rootView, ImageView ivServiceLogo,
            RelativeLayout rlItemRoot, TextView tvServiceDescription,
            TextView tvServiceHaveALook, TextView tvServiceTitle) {
        this.rootView = rootView;
        this.ivServiceLogo = ivServiceLogo;
        this.rlItemRoot = rlItemRoot;
        this.tvServiceDescription = tvServiceDescription;
        this.tvServiceHaveALook = tvServiceHaveALook;
        this.tvServiceTitle = tvServiceTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ServiceItemNoPicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ServiceItemNoPicBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Parent is used only for layout params. The addView below attaches the view when asked
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.service_item_no_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ServiceItemNoPicBinding bind(View rootView) {
        // Assigned before each lookup, so the code after the labeled block knows which ID failed.
        int id;
        missingId: {
            id = R.id.iv_service_logo;
            ImageView ivServiceLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivServiceLogo == null) {
                break missingId;
            }

            // rlItemRoot is the same object as rootView, and a root that is not a RelativeLayout
            // throws ClassCastException.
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

            id = R.id.tv_service_title;
            TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceTitle == null) {
                break missingId;
            }

            return new ServiceItemNoPicBinding((RelativeLayout) rootView, ivServiceLogo,
                rlItemRoot, tvServiceDescription, tvServiceHaveALook, tvServiceTitle);
        }
        // Reached only through break. For example, with the logo present but
        // tv_service_have_a_look absent, id equals R.id.tv_service_have_a_look and that name is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
