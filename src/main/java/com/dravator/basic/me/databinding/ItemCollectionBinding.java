/*
 * Wraps an item_collection view tree, whose root is a RelativeLayout, and keeps direct references
 * to its five child views. Either inflate method builds the tree from the layout resource and
 * hands it to bind, or bind is called on a tree that already exists. bind resolves every child
 * before the constructor runs, so each public field is set once and is never null.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.me.R;

public final class ItemCollectionBinding implements ViewBinding {
    /**
     * The same object bind received, kept as its layout type and handed out by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final TextView dateTv;
    @NonNull
    public final ImageView editIv;
    @NonNull
    public final LinearLayout editLl;
    @NonNull
    public final TextView tvTag;

    private ItemCollectionBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTv,
            @NonNull TextView dateTv, @NonNull ImageView editIv, @NonNull LinearLayout editLl,
            @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.dateTv = dateTv;
        this.editIv = editIv;
        this.editLl = editLl;
        this.tvTag = tvTag;
    }

    @NonNull
    public static ItemCollectionBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds the ID
        // that was not found, and the exception below names it; with content_tv present but
        // date_tv absent, the message names date_tv.
        int id = R.id.content_tv;
        TextView contentTv = (TextView) ViewBindings.findChildViewById(view, id);
        if (contentTv != null) {
            id = R.id.date_tv;
            TextView dateTv = (TextView) ViewBindings.findChildViewById(view, id);
            if (dateTv != null) {
                id = R.id.edit_iv;
                ImageView editIv = (ImageView) ViewBindings.findChildViewById(view, id);
                if (editIv != null) {
                    id = R.id.edit_ll;
                    LinearLayout editLl = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (editLl != null) {
                        id = R.id.tv_tag;
                        TextView tvTag = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvTag != null) {
                            // The root is cast only after all five children are found, so a root
                            // that is not a RelativeLayout fails here with ClassCastException.
                            return new ItemCollectionBinding((RelativeLayout) view, contentTv, dateTv, editIv,
                                    editLl, tvTag);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; attaching is left to addView below.
        View view = inflater.inflate(R.layout.item_collection, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
