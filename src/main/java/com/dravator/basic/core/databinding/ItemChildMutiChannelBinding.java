/*
 * Holds typed references to the logo image and name text of the item_child_muti_channel layout,
 * whose root must be a LinearLayout. Callers either use one of the inflate overloads, which both
 * finish by calling bind, or hand an already inflated root to bind. bind looks each required child
 * up by id and throws instead of returning, so every instance it builds carries non-null views.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.text.AdjustTextView;

public final class ItemChildMutiChannelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivChannelLogo;

    /**
     * Not a child lookup: bind stores the root view itself here, so this field and getRoot()
     * return the same object.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final AdjustTextView tvChannelName;

    /**
     * Private, so bind is the only way in, and it passes only views it has already null-checked.
     */
    private ItemChildMutiChannelBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivChannelLogo, @NonNull LinearLayout llRoot,
            @NonNull AdjustTextView tvChannelName) {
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
    public static ItemChildMutiChannelBinding bind(@NonNull View rootView) {
        int id;
        // The id variable is reassigned before each lookup, so when a lookup returns null and the
        // nested ifs fall through, it still holds the id of the view that was missing.
        missingId: {
            id = R.id.iv_channel_logo;
            ImageView ivChannelLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivChannelLogo != null) {
                // This cast runs only after the logo lookup succeeds; a root that is not a
                // LinearLayout throws ClassCastException here rather than the missing-view error
                // below.
                LinearLayout llRoot = (LinearLayout) rootView;
                id = R.id.tv_channel_name;
                AdjustTextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
                if (tvChannelName != null) {
                    return new ItemChildMutiChannelBinding((LinearLayout) rootView, ivChannelLogo,
                            llRoot, tvChannelName);
                }
            }
        }
        // Converts the numeric id into its resource name for the message; a missing logo, for
        // example, gives a name ending in iv_channel_logo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemChildMutiChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChildMutiChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout params without adding the view, which is then
        // added explicitly below; a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_child_muti_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
