/*
 * Holds typed references into the item_flash_zw layout. Both inflate overloads create the view
 * tree and pass it to bind. bind casts the root to RelativeLayout, looks up the tv_title child and
 * keeps both in final fields, which are read through getRoot, root and tvTitle. Callers that
 * already have the view tree may call bind directly.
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

public final class ItemFlashZwBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView, since bind passes its one cast root into both constructor slots.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView tvTitle;

    private ItemFlashZwBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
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
    public static ItemFlashZwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFlashZwBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params of its own type, while false keeps inflate returning the
        // new root instead of the parent. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.item_flash_zw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFlashZwBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        RelativeLayout root = (RelativeLayout) rootView;

        int id;
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemFlashZwBinding((RelativeLayout) rootView, root, tvTitle);
        }
        // On failure id still holds the ID just searched, so the message gives that view's full
        // resource name, such as one ending in id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
