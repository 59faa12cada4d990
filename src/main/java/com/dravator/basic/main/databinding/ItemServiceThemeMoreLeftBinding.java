/*
 * Binds the item_service_theme_more_left layout and exposes its root LinearLayout twice, as
 * getRoot and as llRoot, along with a title TextView and a plain View named viewLine. inflate
 * builds the tree, and bind resolves the two children in order and throws on the first one that is
 * absent.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.main.R;

public final class ItemServiceThemeMoreLeftBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Holds the root itself: bind casts the passed view to LinearLayout for this field, so llRoot
     * and getRoot() return the same object.
     */
    public final LinearLayout llRoot;

    public final TextView tvTitle;

    public final View viewLine;

    private ItemServiceThemeMoreLeftBinding(LinearLayout rootView, LinearLayout llRoot,
            TextView tvTitle, View viewLine) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemServiceThemeMoreLeftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemServiceThemeMoreLeftBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View _inclueView = inflater.inflate(R.layout.item_service_theme_more_left, parent, false);
        if (attachToParent) {
            parent.addView(_inclueView);
        }
        return bind(_inclueView);
    }

    public static ItemServiceThemeMoreLeftBinding bind(View _inclueView) {
        // The root needs no lookup, so this cast runs before the checks; a root that is not a
        // LinearLayout throws ClassCastException here instead of the missing-id error.
        LinearLayout llRoot = (LinearLayout) _inclueView;
        int _id;
        missingId: {
            _id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(_inclueView, _id);
            if (tvTitle == null) {
                break missingId;
            }
            // Reached only when tvTitle was found; if viewLine is also missing, _id now names
            // view_line in the exception.
            _id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(_inclueView, _id);
            if (viewLine == null) {
                break missingId;
            }
            return new ItemServiceThemeMoreLeftBinding((LinearLayout) _inclueView, llRoot, tvTitle, viewLine);
        }
        String missingId = _inclueView.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
