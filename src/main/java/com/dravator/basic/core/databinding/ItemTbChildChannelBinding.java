/*
 * Holds the channel logo and channel name views of the item_tb_child_channel layout. The
 * LinearLayout root is kept under two names: the private rootView returned by getRoot, and the
 * public llRoot. bind resolves the two children by id, logo first, so the constructor only ever
 * receives views that were found. inflate reaches the same bind after creating the tree.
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

public final class ItemTbChildChannelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivChannelLogo;
    /**
     * This is the same object as the root. bind passes the cast root view both here and as
     * rootView.
     */
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvChannelName;

    /**
     * The rlRoot parameter fills the llRoot field.
     */
    private ItemTbChildChannelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChannelLogo,
            @NonNull LinearLayout rlRoot, @NonNull TextView tvChannelName) {
        this.rootView = rootView;
        this.ivChannelLogo = ivChannelLogo;
        this.llRoot = rlRoot;
        this.tvChannelName = tvChannelName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTbChildChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTbChildChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing parent lets the inflater size the root for that container, while false keeps it
        // unattached until the check below.
        View root = inflater.inflate(R.layout.item_tb_child_channel, parent, false);
        // attachToParent true with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTbChildChannelBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_channel_logo;
            ImageView ivChannelLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivChannelLogo == null) {
                break missingId;
            }

            // This cast needs the layout root to be a LinearLayout, otherwise it throws
            // ClassCastException. It does not touch id, so a later failure still reports the
            // child's id.
            LinearLayout rlRoot = (LinearLayout) rootView;

            // This lookup runs only if the logo was found. With both views absent, the exception
            // names iv_channel_logo.
            id = R.id.tv_channel_name;
            TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
            if (tvChannelName == null) {
                break missingId;
            }

            // The same root object is passed twice, once for getRoot and once for the public
            // llRoot field.
            return new ItemTbChildChannelBinding((LinearLayout) rootView, ivChannelLogo, rlRoot, tvChannelName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
