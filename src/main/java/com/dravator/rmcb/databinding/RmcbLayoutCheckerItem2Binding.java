/*
 * Binds the rmcb_layout_checker_item2 layout: a LinearLayout root with a check image, an
 * AvatarView and a name label. inflate creates the tree and hands its root to bind. bind looks up
 * checkIv, headView and nameTv in that order and builds the binding, or throws naming the first
 * one missing. The public final fields are set once in the private constructor and are non-null
 * afterwards.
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
import com.dravator.rmcb.common.widget.AvatarView;

public final class RmcbLayoutCheckerItem2Binding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatImageView checkIv;

    public final AvatarView headView;

    public final AppCompatTextView nameTv;

    private RmcbLayoutCheckerItem2Binding(LinearLayout rootView,
            AppCompatImageView checkIv, AvatarView headView,
            AppCompatTextView nameTv) {
        this.rootView = rootView;
        this.checkIv = checkIv;
        this.headView = headView;
        this.nameTv = nameTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RmcbLayoutCheckerItem2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RmcbLayoutCheckerItem2Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the new root for bind, with parent used only for layout
        // parameters.
        View root = inflater.inflate(R.layout.rmcb_layout_checker_item2, parent, false);
        // A null parent here throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RmcbLayoutCheckerItem2Binding bind(View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported below.
        int id;
        missingId: {
            id = R.id.checkIv;
            AppCompatImageView checkIv = ViewBindings.findChildViewById(rootView, id);
            if (checkIv == null) {
                break missingId;
            }

            // R.id.headView is also used by the avatar item layout. The lookup stays within
            // rootView's tree, so the two layouts do not clash.
            id = R.id.headView;
            AvatarView headView = ViewBindings.findChildViewById(rootView, id);
            if (headView == null) {
                break missingId;
            }

            id = R.id.nameTv;
            AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            return new RmcbLayoutCheckerItem2Binding((LinearLayout) rootView, checkIv, headView,
                    nameTv);
        }
        // With checkIv present and headView absent, id is R.id.headView here and the message ends
        // in its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
