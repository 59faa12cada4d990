/*
 * Binds one programme row layout with a status icon, status text, time text and title text.
 * inflate expands the item layout and hands its root to bind, which resolves the four children in
 * order and wraps them with the RelativeLayout root. A row missing any of them makes bind throw,
 * naming the first absent id.
 */
package com.dravator.basic.rft.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.basic.rft.R;

public final class FragmentPragramItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivStatus;

    /**
     * tvStatus, tvTime and tvTitle are all TextViews, so the compiler cannot catch a swapped field
     * or constructor argument; they come from tv_status, tv_time and tv_title.
     */
    public final TextView tvStatus;

    public final TextView tvTime;

    public final TextView tvTitle;

    private FragmentPragramItemBinding(RelativeLayout rootView, ImageView ivStatus,
            TextView tvStatus, TextView tvTime, TextView tvTitle) {
        this.rootView = rootView;
        this.ivStatus = ivStatus;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentPragramItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPragramItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false returns the row's own root; with attachToParent true the parent must
        // not be null.
        View root = inflater.inflate(R.layout.fragment_pragram_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPragramItemBinding bind(View rootView) {
        // Looks up each required child; the first missing one leaves the block with its id.
        int id;
        // With iv_status present but tv_time missing, id equals R.id.tv_time at the break and the
        // message names tv_time.
        missingId: {
            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new FragmentPragramItemBinding((RelativeLayout) rootView, ivStatus, tvStatus,
                    tvTime, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
