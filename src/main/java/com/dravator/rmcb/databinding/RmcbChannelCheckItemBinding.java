/*
 * Wraps the rmcb_channel_check_item layout, a RelativeLayout holding a TextView channelTv and an
 * AppCompatImageView deleteIv, as one object with typed fields. Both inflate overloads inflate the
 * layout and pass its root to bind, which finds each child by id and constructs the holder once;
 * the fields never change after that.
 */
package com.dravator.rmcb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.dravator.rmcb.R;

public final class RmcbChannelCheckItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView channelTv;

    @NonNull
    public final AppCompatImageView deleteIv;

    private RmcbChannelCheckItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView channelTv,
            @NonNull AppCompatImageView deleteIv) {
        this.rootView = rootView;
        this.channelTv = channelTv;
        this.deleteIv = deleteIv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RmcbChannelCheckItemBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still in id.
        int id;
        missingId: {
            id = R.id.channelTv;
            // Children are checked in field order, so when both are absent the exception names
            // channelTv.
            TextView channelTv = ViewBindings.findChildViewById(rootView, id);
            if (channelTv == null) {
                break missingId;
            }

            id = R.id.deleteIv;
            AppCompatImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
            if (deleteIv == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout; any other root type fails this cast with
            // ClassCastException, not with the missing-view error.
            return new RmcbChannelCheckItemBinding((RelativeLayout) rootView, channelTv, deleteIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RmcbChannelCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RmcbChannelCheckItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, with
        // parent used only for layout params; attaching is done by hand below.
        View root = inflater.inflate(R.layout.rmcb_channel_check_item, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
