/*
 * Binds the rmcb_item_pop_list layout. inflate builds the tree and passes its root to bind. bind
 * finds the tvName label and the vLine view by ID and wraps them with the RelativeLayout root, or
 * throws naming the first missing ID.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;

public final class RmcbItemPopListBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView tvName;

    public final View vLine;

    private RmcbItemPopListBinding(RelativeLayout rootView, TextView tvName,
            View vLine) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.vLine = vLine;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static RmcbItemPopListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RmcbItemPopListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the new root that bind needs. The parent only
        // supplies layout parameters, and attaching happens below when asked.
        View root = inflater.inflate(R.layout.rmcb_item_pop_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RmcbItemPopListBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported below.
        int id;
        missingId: {
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.v_line;
            // Typed as a plain View, so any view class under the v_line ID satisfies this lookup.
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            return new RmcbItemPopListBinding((RelativeLayout) rootView, tvName, vLine);
        }
        // Reports the ID that failed. If tv_name is found but v_line is not, id still holds
        // R.id.v_line here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
