/*
 * Binds the item_flash_jxxw layout, a RelativeLayout root with a title held as Marquee2TextView.
 * The inflate overloads inflate the layout and call bind, which requires the tv_title child and
 * throws, naming it, when the view is absent.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.Marquee2TextView;

public final class ItemFlashJxxwBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same reference as the root view; bind assigns the cast root to both.
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * Typed as Marquee2TextView rather than TextView, so a tv_title view of another class fails
     * the typed lookup in bind with ClassCastException.
     */
    @NonNull
    public final Marquee2TextView tvTitle;

    private ItemFlashJxxwBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
            @NonNull Marquee2TextView tvTitle) {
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
    public static ItemFlashJxxwBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before the lookup: a root that is not a RelativeLayout throws
            // ClassCastException regardless of the child.
            RelativeLayout root = (RelativeLayout) rootView;
            id = R.id.tv_title;
            Marquee2TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle != null) {
                // root is passed for both the root view and the public root field.
                return new ItemFlashJxxwBinding(root, root, tvTitle);
            }
        }
        // Only tv_title can be missing here, so id always refers to it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemFlashJxxwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFlashJxxwBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and then adds the view itself; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_flash_jxxw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
