/*
 * Wraps the item_dong_guan_hot layout: a LinearLayout root with an image and a title text view.
 * The inflate overloads inflate the layout and pass the root to bind, which confirms both children
 * exist before building the object, so each field of a returned instance is non-null.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemDongGuanHotBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reached only from bind, after both children have been found.
     */
    private ItemDongGuanHotBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDongGuanHotBinding bind(@NonNull View rootView) {
        int id;
        // iv_img is looked up before tv_title, and id keeps the last id tried, so when both are
        // missing the thrown message names iv_img.
        missingId: {
            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg != null) {
                id = R.id.tv_title;
                TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                    // The root is cast only after both lookups pass; a root that is not a
                    // LinearLayout throws ClassCastException here.
                    return new ItemDongGuanHotBinding((LinearLayout) rootView, ivImg, tvTitle);
                }
            }
        }
        // Turns the id into its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemDongGuanHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDongGuanHotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params during inflation; attaching is done below and needs a
        // non-null parent when requested.
        View root = inflater.inflate(R.layout.item_dong_guan_hot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
