/*
 * Wraps the item_leader_card_picture layout, a CardView root with one RCImageView child,
 * iv_leader. inflate creates the tree and bind finds that child, throwing with its resource name
 * if it is absent.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLeaderCardPictureBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Non-null once bind returns, since a missing iv_leader ends in an exception instead of a
     * holder.
     */
    @NonNull
    public final RCImageView ivLeader;

    private ItemLeaderCardPictureBinding(@NonNull CardView rootView,
            @NonNull RCImageView ivLeader) {
        this.rootView = rootView;
        this.ivLeader = ivLeader;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLeaderCardPictureBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root element's layout_ attributes produce no layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLeaderCardPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the CardView root itself, which bind casts.
        View root = inflater.inflate(R.layout.item_leader_card_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLeaderCardPictureBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.iv_leader;
            RCImageView ivLeader = ViewBindings.findChildViewById(rootView, id);
            if (ivLeader == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if rootView is not a CardView.
            return new ItemLeaderCardPictureBinding((CardView) rootView, ivLeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
