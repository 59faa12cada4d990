/*
 * Binds service_item_style_card_fz, a LinearLayout root holding a CustomHorizontalRefreshLayout
 * and a RecyclerView. bind() finds the refresh layout and then the list by ID, failing with a
 * NullPointerException that names the first missing one. Both inflate overloads inflate the layout
 * and delegate to bind(). rlItemRoot is the root under a second name.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.refresh.CustomHorizontalRefreshLayout;

public final class ServiceItemStyleCardFzBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CustomHorizontalRefreshLayout refreshLayout;

    public final LinearLayout rlItemRoot;

    public final RecyclerView rvServiceContent;

    private ServiceItemStyleCardFzBinding(LinearLayout rootView,
            CustomHorizontalRefreshLayout refreshLayout, LinearLayout rlItemRoot,
            RecyclerView rvServiceContent) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rlItemRoot = rlItemRoot;
        this.rvServiceContent = rvServiceContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ServiceItemStyleCardFzBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ServiceItemStyleCardFzBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Parent is used for layout params only. The explicit addView below does the attaching and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.service_item_style_card_fz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ServiceItemStyleCardFzBinding bind(View rootView) {
        // Records the ID of the current lookup for the error message.
        int id;
        missingId: {
            id = R.id.refreshLayout;
            CustomHorizontalRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // A cast of the root itself, so a root that is not a LinearLayout throws
            // ClassCastException.
            LinearLayout rlItemRoot = (LinearLayout) rootView;

            id = R.id.rv_service_content;
            // Looked up only after refreshLayout was found, so if both are missing, only
            // refreshLayout is reported.
            RecyclerView rvServiceContent = ViewBindings.findChildViewById(rootView, id);
            if (rvServiceContent == null) {
                break missingId;
            }

            return new ServiceItemStyleCardFzBinding((LinearLayout) rootView, refreshLayout,
                rlItemRoot, rvServiceContent);
        }
        // getResourceName maps the numeric ID back to its resource name, which concat appends to
        // the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
