/*
 * Binds the programme on-demand list fragment layout. inflate expands it and passes the root to
 * bind, which resolves an empty-state view, a NestedScrollView and an LRecyclerView under that
 * root. rootView and baseRoot end up as the same RelativeLayout object, one returned by getRoot
 * and one exposed as a public field.
 */
package com.dravator.basic.rft.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.rft.R;

public final class FragmentProgramVodListBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Same object as rootView, so changes made through either reference affect the one root
     * layout.
     */
    public final RelativeLayout baseRoot;

    public final EmptyLayout emptyView;

    public final NestedScrollView nestedScrollView;

    public final LRecyclerView recyclerview;

    private FragmentProgramVodListBinding(RelativeLayout rootView, RelativeLayout baseRoot,
            EmptyLayout emptyView, NestedScrollView nestedScrollView, LRecyclerView recyclerview) {
        this.rootView = rootView;
        this.baseRoot = baseRoot;
        this.emptyView = emptyView;
        this.nestedScrollView = nestedScrollView;
        this.recyclerview = recyclerview;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentProgramVodListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProgramVodListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // inflate with attachToRoot false returns the layout root, which bind needs as baseRoot.
        // Attaching to the parent is a separate step that needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_program_vod_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentProgramVodListBinding bind(View rootView) {
        // The root view itself doubles as baseRoot; the remaining children are looked up one by one.
        RelativeLayout baseRoot = (RelativeLayout) rootView;
        // The cast above runs before any lookup, so a root that is not a RelativeLayout fails with
        // ClassCastException even when every child id exists.
        int id;
        missingId: {
            id = R.id.empty_view;
            EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            LRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            return new FragmentProgramVodListBinding((RelativeLayout) rootView, baseRoot, emptyView,
                    nestedScrollView, recyclerview);
        }
        // If nestedScrollView is absent but empty_view is present, id holds R.id.nestedScrollView
        // here and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
