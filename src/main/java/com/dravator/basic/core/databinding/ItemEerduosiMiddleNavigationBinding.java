/*
 * Binds the item_eerduosi_middle_navigation layout, a ConstraintLayout root with a channel logo
 * image and a channel name text view. The inflate overloads inflate the layout and pass the root
 * to bind; bind finds each child by id and throws on the first absent one, so every instance it
 * returns holds both views.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemEerduosiMiddleNavigationBinding implements ViewBinding {
    /**
     * Unlike the other bindings here, this root is a ConstraintLayout, and getRoot returns that
     * type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivChannelLogo;

    @NonNull
    public final TextView tvChannelName;

    /**
     * Private; only bind calls it, with views it has already checked for null.
     */
    private ItemEerduosiMiddleNavigationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivChannelLogo, @NonNull TextView tvChannelName) {
        this.rootView = rootView;
        this.ivChannelLogo = ivChannelLogo;
        this.tvChannelName = tvChannelName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEerduosiMiddleNavigationBinding bind(@NonNull View rootView) {
        int id;
        // The logo is checked before the name; id keeps whichever lookup ran last, so the first
        // absent view in this order is the one reported.
        missingId: {
            id = R.id.iv_channel_logo;
            ImageView ivChannelLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivChannelLogo != null) {
                id = R.id.tv_channel_name;
                TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
                if (tvChannelName != null) {
                    // The cast to ConstraintLayout comes only after both lookups pass; any other
                    // root type throws ClassCastException here.
                    return new ItemEerduosiMiddleNavigationBinding((ConstraintLayout) rootView, ivChannelLogo, tvChannelName);
                }
            }
        }
        // The id is turned into its resource name for the message, for example a name ending in
        // tv_channel_name when only the text view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemEerduosiMiddleNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEerduosiMiddleNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, then added to parent explicitly if the flag is set; parent
        // must then be non-null.
        View root = inflater.inflate(R.layout.item_eerduosi_middle_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
