/*
 * Binds the item_splash_ad_image layout, a FrameLayout root holding one plain ImageView, ivImg.
 * inflate builds the tree from the resource and can add it to a parent. bind looks up iv_img and
 * either returns the holder or throws with the id's name.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dravator.basic.main.R;

public final class ItemSplashAdImageBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * A plain ImageView here, while same-named fields in other bindings use RCImageView; the view
     * declared in this layout must match, or the assignment in bind throws ClassCastException.
     */
    public final ImageView ivImg;

    private ItemSplashAdImageBinding(FrameLayout rootView, ImageView ivImg) {
        this.rootView = rootView;
        this.ivImg = ivImg;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemSplashAdImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSplashAdImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View _inclueView = inflater.inflate(R.layout.item_splash_ad_image, parent, false);
        if (attachToParent) {
            parent.addView(_inclueView);
        }
        return bind(_inclueView);
    }

    public static ItemSplashAdImageBinding bind(View _inclueView) {
        int _id;
        missingId: {
            _id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(_inclueView, _id);
            if (ivImg == null) {
                break missingId;
            }
            // The FrameLayout cast must match the layout's root element.
            return new ItemSplashAdImageBinding((FrameLayout) _inclueView, ivImg);
        }
        String missingId = _inclueView.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
