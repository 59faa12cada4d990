/*
 * Binds a frame-rooted layout whose only required child is an RCImageView, giving callers a typed
 * field instead of a findViewById call and cast. inflate creates the views and passes the result
 * to bind, while bind alone can wrap a view that already exists.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemBhPolicyMidNavBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RCImageView ivImage;

    private ItemBhPolicyMidNavBinding(@NonNull FrameLayout rootView, @NonNull RCImageView ivImage) {
        this.rootView = rootView;
        this.ivImage = ivImage;
    }

    @NonNull
    public static ItemBhPolicyMidNavBinding bind(@NonNull View view) {
        // The cast assumes iv_image is an RCImageView; a null result skips to the exception, which
        // names iv_image by its full resource name.
        RCImageView ivImage = (RCImageView) ViewBindings.findChildViewById(view, R.id.iv_image);
        if (ivImage != null) {
            return new ItemBhPolicyMidNavBinding((FrameLayout) view, ivImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_image)));
    }

    @NonNull
    public static ItemBhPolicyMidNavBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passing a null parent and false means the root gets no parent-derived layout params and
        // is returned unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemBhPolicyMidNavBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_bh_policy_mid_nav, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
