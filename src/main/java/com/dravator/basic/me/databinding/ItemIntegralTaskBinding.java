/*
 * Binds an item_integral_task row: a RelativeLayout root with the TextViews tv_status, tv_task and
 * tv_task_completion. inflate builds the tree from the item_integral_task layout and passes it to
 * bind. bind looks up the three children in order and throws NullPointerException naming the first
 * one that is absent; otherwise it returns a binding whose fields are all non-null.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.me.R;

public final class ItemIntegralTaskBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTask;
    @NonNull
    public final TextView tvTaskCompletion;

    private ItemIntegralTaskBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvStatus,
            @NonNull TextView tvTask, @NonNull TextView tvTaskCompletion) {
        this.rootView = rootView;
        this.tvStatus = tvStatus;
        this.tvTask = tvTask;
        this.tvTaskCompletion = tvTaskCompletion;
    }

    @NonNull
    public static ItemIntegralTaskBinding bind(@NonNull View view) {
        // Lookup order is tv_status, tv_task, tv_task_completion; the reported ID is the first
        // missing one in that order, even if later ones are missing too.
        int id = R.id.tv_status;
        TextView tvStatus = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvStatus != null) {
            id = R.id.tv_task;
            TextView tvTask = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvTask != null) {
                id = R.id.tv_task_completion;
                TextView tvTaskCompletion = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvTaskCompletion != null) {
                    // The root is cast to RelativeLayout only after all lookups pass.
                    return new ItemIntegralTaskBinding((RelativeLayout) view, tvStatus, tvTask, tvTaskCompletion);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemIntegralTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent, so the view gets no parent-derived layout params
        // and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIntegralTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_integral_task, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
