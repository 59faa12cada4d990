/*
 * Binds an item_feedback_list row: a ConstraintLayout root with three TextView children. bind
 * finds tv_status, tv_time and tv_title in that order and builds the binding only when all three
 * exist. The inflate overloads inflate the layout and delegate to bind.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.me.R;

public final class ItemFeedbackListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    private ItemFeedbackListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvStatus,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemFeedbackListBinding bind(@NonNull View view) {
        // id tracks the lookup in progress; if tv_time is missing, id is left at R.id.tv_time and
        // the message names that resource.
        int id = R.id.tv_status;
        TextView tvStatus = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvStatus != null) {
            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvTime != null) {
                id = R.id.tv_title;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvTitle != null) {
                    // Reached only when all three lookups succeed; the root must be a
                    // ConstraintLayout or the cast throws.
                    return new ItemFeedbackListBinding((ConstraintLayout) view, tvStatus, tvTime, tvTitle);
                }
            }
        }
        // Falls through here from whichever nested check failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, supplies layout params only. The one-argument inflate passes
        // null and false, so the item stays unattached.
        View view = inflater.inflate(R.layout.item_feedback_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
