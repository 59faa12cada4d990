/*
 * Binds the item_live_on_live layout, the largest binding here, with seven required children under
 * a ConstraintLayout root. Both inflate overloads end in bind. bind checks the children in
 * declaration order and returns a binding only if all seven are present. The first missing child
 * ends the search and is reported by resource name in a thrown exception. The resulting fields are
 * final and public, so callers read the views directly.
 */
package com.dravator.basic.news.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLiveOnLiveBinding implements ViewBinding {
    /**
     * The root is private and reached through getRoot. Unlike some other bindings, no public field
     * repeats it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a LinearLayout. The lookup in bind returns whatever view has this ID, and a view of
     * another class makes the assignment there fail with ClassCastException.
     */
    @NonNull
    public final LinearLayout cvLiveContainer;

    @NonNull
    public final RCImageView ivImage;

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final ImageView ivTvLiving;

    /**
     * A MaterialCardView from the Material Components library. Its lookup is the fifth in bind's
     * order.
     */
    @NonNull
    public final MaterialCardView mcvCover;

    @NonNull
    public final TextView tvLiving;

    @NonNull
    public final TextView tvTitle;

    private ItemLiveOnLiveBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout cvLiveContainer,
            @NonNull RCImageView ivImage,
            @NonNull ImageView ivState,
            @NonNull ImageView ivTvLiving,
            @NonNull MaterialCardView mcvCover,
            @NonNull TextView tvLiving,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cvLiveContainer = cvLiveContainer;
        this.ivImage = ivImage;
        this.ivState = ivState;
        this.ivTvLiving = ivTvLiving;
        this.mcvCover = mcvCover;
        this.tvLiving = tvLiving;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveOnLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation, so the caller adds the returned root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveOnLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, and the add happens below when attachToParent
        // is true. That path needs a non-null parent.
        View root = inflater.inflate(R.layout.item_live_on_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveOnLiveBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // Seven lookups run in the order of the fields. With mcv_cover and tv_title both missing,
        // the error names mcv_cover, because the search stops there.
        missingId: {
            id = R.id.cvLiveContainer;
            LinearLayout cvLiveContainer = ViewBindings.findChildViewById(rootView, id);
            if (cvLiveContainer == null) {
                break missingId;
            }

            id = R.id.iv_image;
            RCImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_state;
            ImageView ivState = ViewBindings.findChildViewById(rootView, id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.iv_tv_living;
            ImageView ivTvLiving = ViewBindings.findChildViewById(rootView, id);
            if (ivTvLiving == null) {
                break missingId;
            }

            id = R.id.mcv_cover;
            MaterialCardView mcvCover = ViewBindings.findChildViewById(rootView, id);
            if (mcvCover == null) {
                break missingId;
            }

            id = R.id.tv_living;
            TextView tvLiving = ViewBindings.findChildViewById(rootView, id);
            if (tvLiving == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All seven children are known to be non-null at this point, and only the root cast
            // can still fail.
            return new ItemLiveOnLiveBinding((ConstraintLayout) rootView, cvLiveContainer, ivImage,
                    ivState, ivTvLiving, mcvCover, tvLiving, tvTitle);
        }
        // id is left at the ID of the step that broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
