/*
 * Binds a frame-rooted channel item holding a name label and a logo image. bind checks the two
 * children in order and throws on the first missing one, and the inflate methods only create the
 * hierarchy and feed it to bind. llContainer is not a separate child: it is the root view itself,
 * so it and getRoot return the same object.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.main.R;

public final class ItemChannelAqBinding implements ViewBinding {

    @NonNull
    public final TextView channelName;

    @NonNull
    public final ImageView ivLogo;

    /**
     * Same FrameLayout instance as rootView; changes made through this field apply to the root.
     */
    @NonNull
    public final FrameLayout llContainer;

    @NonNull
    private final FrameLayout rootView;

    private ItemChannelAqBinding(@NonNull FrameLayout rootView, @NonNull TextView channelName, @NonNull ImageView ivLogo, @NonNull FrameLayout llContainer) {
        this.rootView = rootView;
        this.channelName = channelName;
        this.ivLogo = ivLogo;
        this.llContainer = llContainer;
    }

    @NonNull
    public static ItemChannelAqBinding bind(@NonNull View view) {
        int id = R.id.channelName;
        TextView channelName = (TextView) ViewBindings.findChildViewById(view, id);
        if (channelName != null) {
            id = R.id.iv_logo;
            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivLogo != null) {
                // Casting once and reusing the reference makes rootView and llContainer the same
                // object; a root that is not a FrameLayout throws ClassCastException here.
                FrameLayout frameLayout = (FrameLayout) view;
                return new ItemChannelAqBinding(frameLayout, channelName, ivLogo, frameLayout);
            }
        }
        // id holds the last ID tried, so the message names channelName if the label is missing, or
        // iv_logo if only the logo is.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemChannelAqBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemChannelAqBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_channel_aq, viewGroup, false);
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
