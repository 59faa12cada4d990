/*
 * Gives typed access to rmcb_drafts_item, whose root is a SwipeMenuLayout from the swipemenulib
 * library holding a LinearLayout, two TextViews and an AppCompatButton. Callers get an instance
 * from an inflate overload, which inflates and then calls bind, or call bind directly on a view
 * already inflated from this layout. bind fails fast if any of the four children is absent.
 */
package com.dravator.rmcb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.dravator.rmcb.R;

public final class RmcbDraftsItemBinding implements ViewBinding {
    /**
     * Kept private and typed as SwipeMenuLayout, so getRoot returns it without a cast at the call
     * site.
     */
    @NonNull
    private final SwipeMenuLayout rootView;

    @NonNull
    public final AppCompatButton btnDelete;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvManusTitle;

    private RmcbDraftsItemBinding(@NonNull SwipeMenuLayout rootView,
            @NonNull AppCompatButton btnDelete,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView tvCreateTime,
            @NonNull TextView tvManusTitle) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.contentLayout = contentLayout;
        this.tvCreateTime = tvCreateTime;
        this.tvManusTitle = tvManusTitle;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RmcbDraftsItemBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still in id.
        int id;
        missingId: {
            // Lookup order is btnDelete, contentLayout, tv_create_time, tv_manus_title; if, say,
            // only the last two are missing, the exception names tv_create_time because the block
            // exits at the first null.
            id = R.id.btnDelete;
            AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.tv_create_time;
            TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_manus_title;
            TextView tvManusTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvManusTitle == null) {
                break missingId;
            }

            // Casts the root to SwipeMenuLayout; a layout whose root is some other type throws
            // ClassCastException here, even after all four lookups succeeded.
            return new RmcbDraftsItemBinding((SwipeMenuLayout) rootView, btnDelete, contentLayout,
                    tvCreateTime, tvManusTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RmcbDraftsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RmcbDraftsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only lends layout params to the inflated root; the false flag keeps the
        // root unattached, so bind receives the item root itself.
        View root = inflater.inflate(R.layout.rmcb_drafts_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
