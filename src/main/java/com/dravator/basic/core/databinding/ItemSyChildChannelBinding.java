/*
 * Wraps the item_sy_child_channel layout, whose LinearLayout root holds one required RCImageView
 * with the iv_channel_logo id. inflate creates the tree and hands its root to bind. bind either
 * returns the holder or throws a NullPointerException that names the missing id.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemSyChildChannelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RCImageView ivChannelLogo;

    /**
     * The constructor is private, so instances come only from bind, after the logo lookup has
     * succeeded.
     */
    private ItemSyChildChannelBinding(@NonNull LinearLayout rootView, @NonNull RCImageView ivChannelLogo
    ) {
        this.rootView = rootView;
        this.ivChannelLogo = ivChannelLogo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSyChildChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSyChildChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Layout params come from parent if one is given, but the view is attached only by the
        // explicit addView below.
        View root = inflater.inflate(R.layout.item_sy_child_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSyChildChannelBinding bind(@NonNull View rootView) {
        int id;
        // id is declared outside the labeled block so the error path after it can still read the
        // failed id.
        missingId:
        {
            id = R.id.iv_channel_logo;
            RCImageView ivChannelLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivChannelLogo == null) {
                break missingId;
            }

            // The root is cast only after the lookup succeeds. A found logo under a
            // non-LinearLayout root therefore fails with ClassCastException, not with the
            // missing-view error.
            return new ItemSyChildChannelBinding((LinearLayout) rootView, ivChannelLogo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
