/*
 * Binds a linear-layout channel item with one required name label. The root doubles as
 * llContainer, so the binding stores one LinearLayout under two fields. inflate builds the views
 * and passes them to bind, which is the only place the binding is constructed.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.main.R;

public final class ItemChannelBinding implements ViewBinding {

    @NonNull
    public final TextView channelName;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    private final LinearLayout rootView;

    private ItemChannelBinding(@NonNull LinearLayout rootView, @NonNull TextView channelName, @NonNull LinearLayout llContainer) {
        this.rootView = rootView;
        this.channelName = channelName;
        this.llContainer = llContainer;
    }

    @NonNull
    public static ItemChannelBinding bind(@NonNull View view) {
        // Only channelName is looked up; llContainer needs no search because it is the root passed
        // in.
        TextView channelName = (TextView) ViewBindings.findChildViewById(view, R.id.channelName);
        if (channelName != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            // Same reference for rootView and llContainer, so getRoot() == llContainer holds for
            // every instance built here.
            return new ItemChannelBinding(linearLayout, channelName, linearLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.channelName)));
    }

    @NonNull
    public static ItemChannelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemChannelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_channel, viewGroup, false);
        // Added here because inflate was called with attachToRoot false; this branch requires a
        // non-null viewGroup.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
