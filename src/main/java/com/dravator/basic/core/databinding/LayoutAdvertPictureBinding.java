/*
 * Binds the layout_advert_picture layout to its root and two typed children. inflate builds the
 * tree without attaching, attaches only on request, and passes the root to bind. bind looks up
 * both ids in order and throws a NullPointerException naming the first one missing.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutAdvertPictureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the imported RCImageView, so bind's cast throws ClassCastException if the
     * iv_news_pic view is of another class.
     */
    @NonNull
    public final RCImageView ivNewsPic;

    @NonNull
    public final TextView tvLabel;

    private LayoutAdvertPictureBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView ivNewsPic,
            @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.ivNewsPic = ivNewsPic;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAdvertPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAdvertPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here, so the inflater returns the layout root, the view bind must get.
        // With a null parent, as in the one-argument overload, the root gets no layout params from
        // a container.
        View root = inflater.inflate(R.layout.layout_advert_picture, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAdvertPictureBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is set before each lookup, so if iv_news_pic resolves but tv_label does not, the
            // message names tv_label.
            id = R.id.iv_news_pic;
            RCImageView ivNewsPic = (RCImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNewsPic == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed. A root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new LayoutAdvertPictureBinding((ConstraintLayout) rootView, ivNewsPic, tvLabel);
        }
        // Reached only through a break, with id holding the failed lookup's id. It is converted to
        // a readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
