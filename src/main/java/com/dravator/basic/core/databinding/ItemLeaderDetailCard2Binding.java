/*
 * Gives typed access to the item_leader_detail_card2 layout, a CardView root with an RCImageView,
 * a LinearLayout and two TextViews. Both inflate overloads create the tree and pass it to bind.
 * bind resolves iv_head, ll_container, tv_intro and tv_name in turn. It either returns a holder
 * with all four or throws on the first one missing.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLeaderDetailCard2Binding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Must be an RCImageView or a subclass in the layout, since the lookup result is assigned to
     * that type.
     */
    @NonNull
    public final RCImageView ivHead;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TextView tvIntro;

    @NonNull
    public final TextView tvName;

    private ItemLeaderDetailCard2Binding(@NonNull CardView rootView, @NonNull RCImageView ivHead,
            @NonNull LinearLayout llContainer, @NonNull TextView tvIntro,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.llContainer = llContainer;
        this.tvIntro = tvIntro;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLeaderDetailCard2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLeaderDetailCard2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only; attaching is done by addView below, so this call
        // returns the CardView root.
        View root = inflater.inflate(R.layout.item_leader_detail_card2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLeaderDetailCard2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this block with id still holding the ID it searched
        // for.
        missingId: {
            id = R.id.iv_head;
            RCImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.tv_intro;
            TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvIntro == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // All four children passed their null checks by here, so every field of the result is
            // non-null.
            return new ItemLeaderDetailCard2Binding((CardView) rootView, ivHead, llContainer,
                    tvIntro, tvName);
        }
        // Example: a layout lacking both tv_intro and tv_name reports tv_intro, the earlier of the
        // two, because the search stops at the first miss.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
