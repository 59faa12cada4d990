/*
 * Wraps the item_cqlj_policy_list layout, a LinearLayout root with a time and a title text view.
 * The inflate overloads inflate and then call bind, while bind alone checks that both children
 * exist before building the object.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemCqljPolicyListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ItemCqljPolicyListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCqljPolicyListBinding bind(@NonNull View rootView) {
        int id;
        // tv_time is checked before tv_title, and id keeps the last id tried, so if both are
        // absent the thrown message names tv_time.
        missingId: {
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime != null) {
                id = R.id.tv_title;
                TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                    // The root cast happens only once both children are found; a root of another
                    // type throws ClassCastException here.
                    return new ItemCqljPolicyListBinding((LinearLayout) rootView, tvTime, tvTitle);
                }
            }
        }
        // The id is turned into its resource name so the message names the missing view rather
        // than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemCqljPolicyListBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates without a parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCqljPolicyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, then added manually; when attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_cqlj_policy_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
