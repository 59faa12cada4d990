/*
 * Wraps the item_flash layout, a RelativeLayout root with one title text view. The inflate
 * overloads inflate the layout and defer to bind, which needs just the tv_title child and
 * otherwise throws with its resource name.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemFlashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as the root view: bind passes one cast reference for both this field and
     * rootView.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView tvTitle;

    private ItemFlashBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.root = root;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFlashBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of the wrong type throws
            // ClassCastException even when tv_title exists.
            RelativeLayout root = (RelativeLayout) rootView;
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle != null) {
                // root is passed twice, once as the private root view and once as the public root
                // field.
                return new ItemFlashBinding(root, root, tvTitle);
            }
        }
        // id can only be tv_title here, the one lookup this binding performs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemFlashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFlashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent only provides layout params; addView below attaches it and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_flash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
