/*
 * Wraps an inflated layout whose root is a RecyclerView and exposes it through both getRoot() and
 * the recyclerView field. Both inflate overloads end in bind(), which only checks for null and
 * casts.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;

public final class RecyclerJxxwItemChildChannelPagerBinding implements ViewBinding {
    private final RecyclerView rootView;

    public final RecyclerView recyclerView;

    private RecyclerJxxwItemChildChannelPagerBinding(RecyclerView rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    public static RecyclerJxxwItemChildChannelPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerJxxwItemChildChannelPagerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater take layout params from it, and false keeps the
        // inflater from attaching the view. Attaching happens on the next lines, so attachToParent
        // true with a null parent throws from addView.
        View root = inflater.inflate(R.layout.recycler_jxxw_item_child_channel_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerJxxwItemChildChannelPagerBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RecyclerView recyclerView = (RecyclerView) rootView;

        // rootView and recyclerView are the same object, so a root that is not a RecyclerView
        // fails with ClassCastException.
        return new RecyclerJxxwItemChildChannelPagerBinding(
            (RecyclerView) rootView, recyclerView);
    }
}
