/*
 * Binds the item_leader_detail_card3 layout, rooted in a MaterialCardView, to fields for ivAvatar,
 * tvName and vLine, plus the root itself as mcvRoot. inflate builds the tree and bind fills the
 * fields. bind takes the root by cast and the three children by lookup, in that order.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLeaderDetailCard3Binding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final RCImageView ivAvatar;

    /**
     * Same object as rootView; bind casts the root rather than searching for it.
     */
    @NonNull
    public final MaterialCardView mcvRoot;

    @NonNull
    public final TextView tvName;

    /**
     * Typed as plain View, so any widget with the vLine ID is accepted.
     */
    @NonNull
    public final View vLine;

    private ItemLeaderDetailCard3Binding(@NonNull MaterialCardView rootView,
            @NonNull RCImageView ivAvatar, @NonNull MaterialCardView mcvRoot,
            @NonNull TextView tvName, @NonNull View vLine) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.mcvRoot = mcvRoot;
        this.tvName = tvName;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLeaderDetailCard3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLeaderDetailCard3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the MaterialCardView root because attachToRoot is false; parent, if
        // any, only shapes its layout params.
        View root = inflater.inflate(R.layout.item_leader_detail_card3, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLeaderDetailCard3Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.ivAvatar;
            RCImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // Runs after ivAvatar is found, so a wrong root type throws ClassCastException only
            // once that first lookup has succeeded.
            MaterialCardView mcvRoot = (MaterialCardView) rootView;

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            return new ItemLeaderDetailCard3Binding((MaterialCardView) rootView, ivAvatar, mcvRoot,
                    tvName, vLine);
        }
        // Example: when tvName is found but vLine is not, id equals R.id.vLine and the message
        // carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
