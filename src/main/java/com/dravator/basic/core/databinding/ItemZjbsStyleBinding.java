/*
 * Binds the item_zjbs_style layout to four typed fields plus the root. inflate builds the tree
 * without attaching, adds it to the parent only on request, and then calls bind. bind looks up
 * each id in order and returns an instance once all four are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;

public final class ItemZjbsStyleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final RecyclerView rlZjbs;

    @NonNull
    public final TextView tvDescription;

    private ItemZjbsStyleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
            @NonNull ImageView ivTitle, @NonNull RecyclerView rlZjbs, @NonNull TextView tvDescription) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivTitle = ivTitle;
        this.rlZjbs = rlZjbs;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and does not attach, so the caller places getRoot in a container.
     */
    @NonNull
    public static ItemZjbsStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemZjbsStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false returns the layout root itself, the view bind needs.
        // Attachment, when requested, is done by the next line.
        View root = inflater.inflate(R.layout.item_zjbs_style, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemZjbsStyleBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each id is stored before its lookup, so a break leaves id naming the failed view.
            // For example, if iv_bg and iv_title resolve but rl_zjbs does not, the message names
            // rl_zjbs.
            id = R.id.iv_bg;
            ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.rl_zjbs;
            RecyclerView rlZjbs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rlZjbs == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            // The root is cast only here, after all four lookups succeed, so a root that is not a
            // ConstraintLayout throws ClassCastException at this point.
            return new ItemZjbsStyleBinding((ConstraintLayout) rootView, ivBg, ivTitle, rlZjbs, tvDescription);
        }
        // Reached only through a break. getResourceName turns the stored integer id into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
