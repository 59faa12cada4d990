/*
 * Binds the item_flash_ck layout: a RelativeLayout root holding a single title text view. Both
 * inflate overloads end in bind, which needs only tv_title and throws, naming it, when the view is
 * absent.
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

public final class ItemFlashCkBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the root view again; bind fills this field and rootView with the same cast reference.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView tvTitle;

    private ItemFlashCkBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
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
    public static ItemFlashCkBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before tv_title is looked up, so a non-RelativeLayout root fails
            // here first, with ClassCastException.
            RelativeLayout root = (RelativeLayout) rootView;
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle != null) {
                // The one cast reference fills both root slots, keeping the root field and
                // getRoot() identical.
                return new ItemFlashCkBinding(root, root, tvTitle);
            }
        }
        // tv_title is the only id this block can hold, so the message always names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemFlashCkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFlashCkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, then added manually; attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_flash_ck, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
