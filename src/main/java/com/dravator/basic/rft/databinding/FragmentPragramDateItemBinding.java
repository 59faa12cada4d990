/*
 * Binds one date row layout. inflate expands the item layout and passes its root to bind, which
 * resolves a plain View named line and the tv_date text under a RelativeLayout root, or throws
 * naming whichever of the two is absent first.
 */
package com.dravator.basic.rft.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.basic.rft.R;

public final class FragmentPragramDateItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Held as a plain View, so any view type carrying the line id satisfies the lookup.
     */
    public final View line;

    public final TextView tvDate;

    private FragmentPragramDateItemBinding(RelativeLayout rootView, View line, TextView tvDate) {
        this.rootView = rootView;
        this.line = line;
        this.tvDate = tvDate;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentPragramDateItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPragramDateItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while returning the row itself for bind.
        View root = inflater.inflate(R.layout.fragment_pragram_date_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPragramDateItemBinding bind(View rootView) {
        // Looks up each required child; the first missing one leaves the block with its id.
        int id;
        missingId: {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            // Cast to RelativeLayout only after both children resolve; another root type fails
            // here with a ClassCastException.
            return new FragmentPragramDateItemBinding((RelativeLayout) rootView, line, tvDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
