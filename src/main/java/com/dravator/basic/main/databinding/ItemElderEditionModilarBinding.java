/*
 * Binds a relative-layout item whose single required child is an RCImageView cover. bind checks
 * for that child, casts the root and builds the binding; the inflate methods create the views
 * first and then call bind. getRoot hands back the same RelativeLayout that bind received.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemElderEditionModilarBinding implements ViewBinding {

    @NonNull
    public final RCImageView ivCover;

    @NonNull
    private final RelativeLayout rootView;

    private ItemElderEditionModilarBinding(@NonNull RelativeLayout rootView, @NonNull RCImageView ivCover) {
        this.rootView = rootView;
        this.ivCover = ivCover;
    }

    @NonNull
    public static ItemElderEditionModilarBinding bind(@NonNull View view) {
        // The cast targets RCImageView, so the view with iv_cover must be that type or a subclass,
        // or a ClassCastException is thrown.
        RCImageView ivCover = (RCImageView) ViewBindings.findChildViewById(view, R.id.iv_cover);
        if (ivCover != null) {
            return new ItemElderEditionModilarBinding((RelativeLayout) view, ivCover);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_cover)));
    }

    @NonNull
    public static ItemElderEditionModilarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemElderEditionModilarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with false and adding afterwards keeps the returned view as the item root even
        // when a parent is attached.
        View inflate = layoutInflater.inflate(R.layout.item_elder_edition_modilar, viewGroup, false);
        if (attachToParent) {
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
