/*
 * Binds the "more" on-demand list layout. inflate expands the layout and passes its root to bind,
 * which resolves an EmptyLayout and an LRecyclerView and wraps them with the LinearLayout root. If
 * either id is absent, bind throws naming the first one missing, checking empty_view before
 * recyclerview.
 */
package com.dravator.basic.rft.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.rft.R;

public final class ActivityVodMoreBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EmptyLayout emptyView;

    public final LRecyclerView recyclerview;

    private ActivityVodMoreBinding(LinearLayout rootView, EmptyLayout emptyView,
            LRecyclerView recyclerview) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerview = recyclerview;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityVodMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityVodMoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root. A parent still shapes
        // its layout params, and requesting attachment without a parent fails at addView.
        View root = inflater.inflate(R.layout.activity_vod_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityVodMoreBinding bind(View rootView) {
        // Looks up each required child; the first missing one leaves the block with its id.
        int id;
        missingId: {
            id = R.id.empty_view;
            EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            LRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            // The root must be a LinearLayout here; any other root type fails this cast after both
            // lookups have already succeeded.
            return new ActivityVodMoreBinding((LinearLayout) rootView, emptyView, recyclerview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
