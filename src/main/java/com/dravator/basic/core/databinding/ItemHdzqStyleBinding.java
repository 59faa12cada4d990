/*
 * Maps the item_hdzq_style layout, rooted in a ConstraintLayout, to typed fields for two
 * ImageViews, an RCImageView, a plain View and a RecyclerView. Both inflate overloads build the
 * tree and end in bind. bind fetches the five children in declaration order and throws
 * NullPointerException naming the first absent one.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemHdzqStyleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final RCImageView ivRecommend;

    @NonNull
    public final ImageView ivTitle;

    /**
     * Typed only as View, so any widget class carrying the ID line satisfies bind.
     */
    @NonNull
    public final View line;

    /**
     * Returned as found in the layout; nothing in this class sets its adapter or layout manager.
     */
    @NonNull
    public final RecyclerView rlHdzq;

    private ItemHdzqStyleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
            @NonNull RCImageView ivRecommend, @NonNull ImageView ivTitle, @NonNull View line,
            @NonNull RecyclerView rlHdzq) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivRecommend = ivRecommend;
        this.ivTitle = ivTitle;
        this.line = line;
        this.rlHdzq = rlHdzq;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHdzqStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHdzqStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attachToRoot false keeps the ConstraintLayout as the
        // value passed on to bind.
        View root = inflater.inflate(R.layout.item_hdzq_style, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHdzqStyleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the ID first and then searches, so a break leaves id naming the view
        // not found.
        missingId: {
            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_recommend;
            RCImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
            if (ivRecommend == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.rl_hdzq;
            RecyclerView rlHdzq = ViewBindings.findChildViewById(rootView, id);
            if (rlHdzq == null) {
                break missingId;
            }

            // Example: with all five children present, the result holds them plus the cast root;
            // if only rl_hdzq were missing, the exception would name rl_hdzq.
            return new ItemHdzqStyleBinding((ConstraintLayout) rootView, ivBg, ivRecommend,
                    ivTitle, line, rlHdzq);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
