/*
 * Binds the item_topic_time layout, a ConstraintLayout root with a DashView, a RelativeLayout
 * called parent, a time TextView and a plain View. inflate produces the tree and passes its root
 * to bind. bind resolves all four children by id in field order and stops at the first absent one,
 * reporting it in a NullPointerException. Only the root cast is unchecked, so a
 * non-ConstraintLayout root fails with ClassCastException once every lookup has succeeded.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;
import com.dravator.basic.common.widget.DashView;

public final class ItemTopicTimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DashView dashLine;

    /**
     * Inside the static inflate, the name parent refers to the ViewGroup argument, not to this
     * field.
     */
    @NonNull
    public final RelativeLayout parent;

    @NonNull
    public final TextView tvTime;

    /**
     * This is typed as plain View, so any view class carrying the view_circle id satisfies the
     * lookup.
     */
    @NonNull
    public final View viewCircle;

    private ItemTopicTimeBinding(@NonNull ConstraintLayout rootView, @NonNull DashView dashLine,
            @NonNull RelativeLayout parent, @NonNull TextView tvTime, @NonNull View viewCircle) {
        this.rootView = rootView;
        this.dashLine = dashLine;
        this.parent = parent;
        this.tvTime = tvTime;
        this.viewCircle = viewCircle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopicTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopicTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // This parent is the container argument, used for layout params only, because attachToRoot
        // is false.
        View root = inflater.inflate(R.layout.item_topic_time, parent, false);
        // A true attachToParent needs a non-null container, or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopicTimeBinding bind(@NonNull View rootView) {
        int id;
        // Order matters for error reporting: dashLine, parent, tv_time, then view_circle. If
        // parent and view_circle are both missing, the message names parent.
        missingId:
        {
            id = R.id.dashLine;
            DashView dashLine = ViewBindings.findChildViewById(rootView, id);
            if (dashLine == null) {
                break missingId;
            }

            id = R.id.parent;
            RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
            if (parent == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view_circle;
            View viewCircle = ViewBindings.findChildViewById(rootView, id);
            if (viewCircle == null) {
                break missingId;
            }

            // The root cast comes last, after every child lookup has passed.
            return new ItemTopicTimeBinding((ConstraintLayout) rootView, dashLine, parent, tvTime, viewCircle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
