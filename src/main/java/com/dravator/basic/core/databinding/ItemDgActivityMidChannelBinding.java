/*
 * Binds the item_dg_activity_mid_channel layout: a LinearLayout root holding a channel logo image
 * and a channel name text view. Inflation goes through the inflate overloads, which end in bind;
 * bind verifies both children exist before constructing the object, so a layout missing either one
 * throws instead of yielding a partial binding.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemDgActivityMidChannelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivChannelLogo;

    /**
     * Refers to the same object as the root view, since bind fills it by casting rootView instead
     * of searching for a child.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvChannelName;

    /**
     * Private, so only bind creates instances, and only after it has null-checked every view it
     * passes in.
     */
    private ItemDgActivityMidChannelBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivChannelLogo, @NonNull LinearLayout llRoot,
            @NonNull TextView tvChannelName) {
        this.rootView = rootView;
        this.ivChannelLogo = ivChannelLogo;
        this.llRoot = llRoot;
        this.tvChannelName = tvChannelName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDgActivityMidChannelBinding bind(@NonNull View rootView) {
        int id;
        // id is updated ahead of each lookup; when one fails, the nested ifs fall through to the
        // code after this block with id still naming the absent view.
        missingId: {
            id = R.id.iv_channel_logo;
            ImageView ivChannelLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivChannelLogo != null) {
                // Assigned only once the logo is found; a root that is not a LinearLayout throws
                // ClassCastException at this cast, before tv_channel_name is looked up.
                LinearLayout llRoot = (LinearLayout) rootView;
                id = R.id.tv_channel_name;
                TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
                if (tvChannelName != null) {
                    return new ItemDgActivityMidChannelBinding((LinearLayout) rootView,
                            ivChannelLogo, llRoot, tvChannelName);
                }
            }
        }
        // Converts the stored id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemDgActivityMidChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDgActivityMidChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes parent act only as a source of layout params; the explicit addView
        // below does the attaching and fails if parent is null.
        View root = inflater.inflate(R.layout.item_dg_activity_mid_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
