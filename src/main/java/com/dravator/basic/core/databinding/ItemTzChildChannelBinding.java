/*
 * Binds the item_tz_child_channel layout, a LinearLayout root with a required logo ImageView and
 * channel name TextView. Unlike some sibling layouts, the root has no public alias and is
 * reachable only through getRoot. inflate builds the tree and passes its root to bind. bind looks
 * up both children by id and returns the holder, or throws a NullPointerException naming the first
 * missing one.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

public final class ItemTzChildChannelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivChannelLogo;
    @NonNull
    public final TextView tvChannelName;

    /**
     * The constructor is private, so a holder exists only after bind has found both children.
     */
    private ItemTzChildChannelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChannelLogo,
            @NonNull TextView tvChannelName) {
        this.rootView = rootView;
        this.ivChannelLogo = ivChannelLogo;
        this.tvChannelName = tvChannelName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTzChildChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTzChildChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent supplies layout params only. The inflater never attaches, which keeps the
        // return value the layout's root.
        View root = inflater.inflate(R.layout.item_tz_child_channel, parent, false);
        // A null parent combined with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTzChildChannelBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The logo is looked up before the name. If both are absent, the error names
            // iv_channel_logo and tv_channel_name is never searched.
            id = R.id.iv_channel_logo;
            ImageView ivChannelLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivChannelLogo == null) {
                break missingId;
            }

            id = R.id.tv_channel_name;
            TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
            if (tvChannelName == null) {
                break missingId;
            }

            // The root is cast only here, after both lookups, so a wrong root type surfaces as
            // ClassCastException rather than as a missing-view error.
            return new ItemTzChildChannelBinding((LinearLayout) rootView, ivChannelLogo, tvChannelName);
        }
        // id still holds the id of the lookup that returned null, and getResourceName turns it
        // into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
