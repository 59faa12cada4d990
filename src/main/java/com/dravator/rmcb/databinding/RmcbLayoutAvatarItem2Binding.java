/*
 * Binds the rmcb_layout_avatar_item2 layout, a LinearLayout root with one required AvatarView
 * child. bind finds the child by the headView ID and wraps both, or throws naming that ID when it
 * is absent.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;
import com.dravator.rmcb.common.widget.AvatarView;

public final class RmcbLayoutAvatarItem2Binding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The avatar widget found by R.id.headView; it is non-null once bind returns.
     */
    public final AvatarView headView;

    private RmcbLayoutAvatarItem2Binding(LinearLayout rootView,
            AvatarView headView) {
        this.rootView = rootView;
        this.headView = headView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RmcbLayoutAvatarItem2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RmcbLayoutAvatarItem2Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so bind gets the root itself; parent only lends layout parameters.
        View root = inflater.inflate(R.layout.rmcb_layout_avatar_item2, parent, false);
        // A null parent with attachToParent set to true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RmcbLayoutAvatarItem2Binding bind(View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported below.
        int id;
        missingId: {
            id = R.id.headView;
            AvatarView headView = ViewBindings.findChildViewById(rootView, id);
            if (headView == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a LinearLayout.
            return new RmcbLayoutAvatarItem2Binding((LinearLayout) rootView, headView);
        }
        // Only headView can fail, so this is its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
