/*
 * Holds the views of an item_collection_title layout: a ConstraintLayout root with three
 * ImageViews, two LinearLayouts, a TextView and a MagicIndicator. bind checks seven child IDs in a
 * fixed order and builds the binding only when all of them exist, and the two inflate methods
 * inflate the layout and pass the tree to bind. The root is stored twice, as rootView and as
 * serviceTop, so both fields point to the same ConstraintLayout.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.me.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ItemCollectionTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView editIv;
    @NonNull
    public final LinearLayout editLl;
    @NonNull
    public final TextView editTv;
    @NonNull
    public final ImageView leftBackIv;
    @NonNull
    public final LinearLayout llChildEdit;
    @NonNull
    public final MagicIndicator magicTitle;
    @NonNull
    public final ImageView rightComment;
    /**
     * Identical to the object getRoot returns, so changes made through it affect the whole item.
     */
    @NonNull
    public final ConstraintLayout serviceTop;

    private ItemCollectionTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView editIv,
            @NonNull LinearLayout editLl, @NonNull TextView editTv, @NonNull ImageView leftBackIv,
            @NonNull LinearLayout llChildEdit, @NonNull MagicIndicator magicTitle, @NonNull ImageView rightComment,
            @NonNull ConstraintLayout serviceTop) {
        this.rootView = rootView;
        this.editIv = editIv;
        this.editLl = editLl;
        this.editTv = editTv;
        this.leftBackIv = leftBackIv;
        this.llChildEdit = llChildEdit;
        this.magicTitle = magicTitle;
        this.rightComment = rightComment;
        this.serviceTop = serviceTop;
    }

    @NonNull
    public static ItemCollectionTitleBinding bind(@NonNull View view) {
        // Each step stores the ID about to be searched in id. A null result skips the remaining
        // nested checks and falls through with that ID, so the exception reports the first missing
        // view in the order edit_iv, edit_ll, edit_tv, left_back_iv, ll_child_edit, magic_title,
        // right_comment.
        int id = R.id.edit_iv;
        ImageView editIv = (ImageView) ViewBindings.findChildViewById(view, id);
        if (editIv != null) {
            id = R.id.edit_ll;
            LinearLayout editLl = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (editLl != null) {
                id = R.id.edit_tv;
                TextView editTv = (TextView) ViewBindings.findChildViewById(view, id);
                if (editTv != null) {
                    id = R.id.left_back_iv;
                    ImageView leftBackIv = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (leftBackIv != null) {
                        id = R.id.ll_child_edit;
                        LinearLayout llChildEdit = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (llChildEdit != null) {
                            id = R.id.magic_title;
                            // A widget under magic_title that is not a MagicIndicator raises
                            // ClassCastException here rather than the missing-view exception.
                            MagicIndicator magicTitle = (MagicIndicator) ViewBindings.findChildViewById(view, id);
                            if (magicTitle != null) {
                                id = R.id.right_comment;
                                ImageView rightComment = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (rightComment != null) {
                                    // The root view is also the service_top layout
                                    ConstraintLayout serviceTop = (ConstraintLayout) view;
                                    // The root was cast just above, only after every child lookup
                                    // succeeded, so a wrong root type surfaces only for a tree
                                    // that has all seven children.
                                    return new ItemCollectionTitleBinding(serviceTop, editIv, editLl, editTv,
                                            leftBackIv, llChildEdit, magicTitle, rightComment, serviceTop);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the failed ID into its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemCollectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so the inflater can build layout params; attachment is left to the
        // explicit addView, so the view is added at most once.
        View view = inflater.inflate(R.layout.item_collection_title, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same object as serviceTop.
        return rootView;
    }
}
