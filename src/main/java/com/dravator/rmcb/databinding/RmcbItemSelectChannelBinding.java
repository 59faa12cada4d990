/*
 * Binds the rmcb_item_select_channel layout, whose MaterialCardView root holds one required child,
 * the tv_name label. bind returns both wrapped in an instance, or throws naming tv_name when it is
 * absent.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravator.rmcb.R;

public final class RmcbItemSelectChannelBinding implements ViewBinding {
    private final MaterialCardView rootView;

    public final TextView tvName;

    private RmcbItemSelectChannelBinding(MaterialCardView rootView,
            TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static RmcbItemSelectChannelBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching, so the root comes back detached and without layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    public static RmcbItemSelectChannelBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rmcb_item_select_channel, parent, false);
        // When attachToParent is true, a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RmcbItemSelectChannelBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported below.
        int id;
        missingId: {
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a MaterialCardView, or this cast throws ClassCastException.
            return new RmcbItemSelectChannelBinding((MaterialCardView) rootView, tvName);
        }
        // tv_name is the only ID that can reach this point, so the message ends with its resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
