/*
 * Binds the rmcb_layout_channel_step2 layout to its LinearLayout root, the orgNameTv label and the
 * rightIv image. inflate builds the tree and passes the root to bind. bind looks up both children
 * in that order and either constructs the binding or throws a NullPointerException carrying the
 * resource name of the first ID not found.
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

public final class RmcbLayoutChannelStep2Binding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView orgNameTv;

    public final AppCompatImageView rightIv;

    private RmcbLayoutChannelStep2Binding(LinearLayout rootView,
            AppCompatTextView orgNameTv, AppCompatImageView rightIv) {
        this.rootView = rootView;
        this.orgNameTv = orgNameTv;
        this.rightIv = rightIv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RmcbLayoutChannelStep2Binding inflate(LayoutInflater inflater) {
        // With a null parent, the root is inflated without container layout parameters and stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static RmcbLayoutChannelStep2Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false means inflate returns the root rather than parent, and the root is the
        // view bind must receive.
        View root = inflater.inflate(R.layout.rmcb_layout_channel_step2, parent, false);
        // Needs a non-null parent; addView on null throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RmcbLayoutChannelStep2Binding bind(View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported below.
        int id;
        missingId: {
            id = R.id.orgNameTv;
            AppCompatTextView orgNameTv = ViewBindings.findChildViewById(rootView, id);
            if (orgNameTv == null) {
                break missingId;
            }

            id = R.id.rightIv;
            AppCompatImageView rightIv = ViewBindings.findChildViewById(rootView, id);
            if (rightIv == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new RmcbLayoutChannelStep2Binding((LinearLayout) rootView, orgNameTv, rightIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
