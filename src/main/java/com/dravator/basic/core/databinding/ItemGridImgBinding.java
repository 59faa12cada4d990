/*
 * Binds four children of the item_grid_img layout, fiv, iv_del, ll_del and tv_duration, to typed
 * final fields. inflate creates the tree and calls bind. bind finds the children in that order and
 * throws on the first missing one. getRoot exposes the RelativeLayout root.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemGridImgBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as RCImageView, so the layout element with ID fiv must be that class or a subclass.
     */
    @NonNull
    public final RCImageView fiv;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final LinearLayout llDel;

    @NonNull
    public final TextView tvDuration;

    private ItemGridImgBinding(@NonNull RelativeLayout rootView, @NonNull RCImageView fiv,
            @NonNull ImageView ivDel, @NonNull LinearLayout llDel, @NonNull TextView tvDuration) {
        this.rootView = rootView;
        this.fiv = fiv;
        this.ivDel = ivDel;
        this.llDel = llDel;
        this.tvDuration = tvDuration;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGridImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the caller must attach getRoot() itself, and no parent layout params
        // are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGridImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the returned view as the layout's root,
        // which bind then needs to be a RelativeLayout.
        View root = inflater.inflate(R.layout.item_grid_img, parent, false);
        // Requires a non-null parent; with parent null and attachToParent true, this call throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGridImgBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run fiv, iv_del, ll_del, tv_duration; the first null breaks out with id still
        // set to that ID.
        missingId: {
            id = R.id.fiv;
            RCImageView fiv = ViewBindings.findChildViewById(rootView, id);
            if (fiv == null) {
                break missingId;
            }

            id = R.id.iv_del;
            ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.ll_del;
            LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
            if (llDel == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            return new ItemGridImgBinding((RelativeLayout) rootView, fiv, ivDel, llDel,
                    tvDuration);
        }
        // getResourceName maps the int ID back to a package:id/name string for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
