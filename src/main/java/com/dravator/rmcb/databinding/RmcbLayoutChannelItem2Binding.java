/*
 * Binds the rmcb_layout_channel_item2 layout: a LinearLayout root holding the channelNameTv label
 * and the moreIv image. The inflate overloads create the tree and pass its root to bind. bind
 * resolves both views by ID in that order and builds the instance, or throws a
 * NullPointerException naming the first one missing.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;

public final class RmcbLayoutChannelItem2Binding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView channelNameTv;

    public final AppCompatImageView moreIv;

    private RmcbLayoutChannelItem2Binding(LinearLayout rootView,
            AppCompatTextView channelNameTv, AppCompatImageView moreIv) {
        this.rootView = rootView;
        this.channelNameTv = channelNameTv;
        this.moreIv = moreIv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RmcbLayoutChannelItem2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RmcbLayoutChannelItem2Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the return value is the inflated root. When asked, attaching
        // is done by addView below.
        View root = inflater.inflate(R.layout.rmcb_layout_channel_item2, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RmcbLayoutChannelItem2Binding bind(View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported below.
        int id;
        missingId: {
            id = R.id.channelNameTv;
            AppCompatTextView channelNameTv = ViewBindings.findChildViewById(rootView, id);
            if (channelNameTv == null) {
                break missingId;
            }

            // Reached only if channelNameTv was found, so a layout missing both views reports
            // channelNameTv.
            id = R.id.moreIv;
            AppCompatImageView moreIv = ViewBindings.findChildViewById(rootView, id);
            if (moreIv == null) {
                break missingId;
            }

            return new RmcbLayoutChannelItem2Binding((LinearLayout) rootView, channelNameTv, moreIv);
        }
        // Converts the failing ID into its name, of the form package:id/moreIv, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
