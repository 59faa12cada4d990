/*
 * Holds the channel name TextView of the item_tv_channel layout, with the LinearLayout root
 * exposed both through getRoot and as llRoot. inflate builds the tree and passes its root to bind.
 * bind casts the root, finds tv_channel_name, and either returns the holder or throws a
 * NullPointerException naming the id it could not find.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

public final class ItemTvChannelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * This is the root view itself. bind fills it and rootView with the same object.
     */
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvChannelName;

    private ItemTvChannelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
            @NonNull TextView tvChannelName) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.tvChannelName = tvChannelName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTvChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root keeps only the params the inflater can give it and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTvChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root, and adding it to parent
        // is left to the check below.
        View root = inflater.inflate(R.layout.item_tv_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTvChannelBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cast happens before any id is set. It throws ClassCastException for a
            // non-LinearLayout root, and the only break comes after tv_channel_name's id is
            // stored.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.tv_channel_name;
            TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
            if (tvChannelName == null) {
                break missingId;
            }

            // rootView is cast again here, but the result is the same object as llRoot.
            return new ItemTvChannelBinding((LinearLayout) rootView, llRoot, tvChannelName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
