/*
 * Binds a relative-layout indicator item made of two RCImageViews, an inner RelativeLayout and a
 * title. bind resolves the four children in order and throws on the first missing one, and the
 * inflate methods only create the views before calling bind. rlContainer is found by searching
 * below the root, so it is a separate descendant, not the root itself.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemFlycardIndicatorBinding implements ViewBinding {

    @NonNull
    public final RCImageView ivImg;

    @NonNull
    public final RCImageView ivImgCover;

    /**
     * A descendant found by ID, distinct from rootView even though both are RelativeLayouts.
     */
    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvTitle;

    private ItemFlycardIndicatorBinding(@NonNull RelativeLayout rootView, @NonNull RCImageView ivImg, @NonNull RCImageView ivImgCover, @NonNull RelativeLayout rlContainer, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.ivImgCover = ivImgCover;
        this.rlContainer = rlContainer;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemFlycardIndicatorBinding bind(@NonNull View view) {
        // Lookup order is iv_img, iv_img_cover, rl_container, tv_title; changing it changes which
        // ID the error reports when several are missing.
        int id = R.id.iv_img;
        RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(view, id);
        if (ivImg != null) {
            id = R.id.iv_img_cover;
            RCImageView ivImgCover = (RCImageView) ViewBindings.findChildViewById(view, id);
            if (ivImgCover != null) {
                id = R.id.rl_container;
                RelativeLayout rlContainer = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (rlContainer != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvTitle != null) {
                        // Constructed only after all four lookups return non-null, so every public
                        // field is set.
                        return new ItemFlycardIndicatorBinding((RelativeLayout) view, ivImg, ivImgCover, rlContainer, tvTitle);
                    }
                }
            }
        }
        // With iv_img and iv_img_cover present but rl_container missing, id was last set to
        // rl_container and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemFlycardIndicatorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFlycardIndicatorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_flycard_indicator, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup when attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
