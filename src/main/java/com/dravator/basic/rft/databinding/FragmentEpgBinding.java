/*
 * Binds the programme guide fragment layout. inflate expands it and hands the root to bind, which
 * resolves an empty-state view, two RecyclerViews and a SmartRefreshLayout, then wraps them with
 * the LinearLayout root. The two lists are separate fields, one for dates and one for programmes,
 * so each list is reached through its own reference.
 */
package com.dravator.basic.rft.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.rft.R;

public final class FragmentEpgBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EmptyLayout emptyView;

    /**
     * recyclerViewDate and recyclerViewProgram share a type, so mixing them up still compiles;
     * they come from recycler_view_date and recycler_view_program respectively.
     */
    public final RecyclerView recyclerViewDate;

    public final RecyclerView recyclerViewProgram;

    public final SmartRefreshLayout refreshLayout;

    private FragmentEpgBinding(LinearLayout rootView, EmptyLayout emptyView,
            RecyclerView recyclerViewDate, RecyclerView recyclerViewProgram,
            SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerViewDate = recyclerViewDate;
        this.recyclerViewProgram = recyclerViewProgram;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentEpgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentEpgBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so the layout root comes back, then added to the parent only
        // when asked; a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_epg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEpgBinding bind(View rootView) {
        // Looks up each required child; the first missing one leaves the block with its id.
        int id;
        missingId: {
            id = R.id.empty_view;
            EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.recycler_view_date;
            RecyclerView recyclerViewDate = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewDate == null) {
                break missingId;
            }

            id = R.id.recycler_view_program;
            RecyclerView recyclerViewProgram = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewProgram == null) {
                break missingId;
            }

            // refreshLayout is checked last, so if it and empty_view are both absent the message
            // names only empty_view.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new FragmentEpgBinding((LinearLayout) rootView, emptyView, recyclerViewDate,
                    recyclerViewProgram, refreshLayout);
        }
        // getResourceName yields the full resource name of whichever id was assigned last before
        // the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
