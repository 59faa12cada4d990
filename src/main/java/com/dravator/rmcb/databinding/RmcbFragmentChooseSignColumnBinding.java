/*
 * Binds rmcb_fragment_choose_sign_column: a LinearLayout root holding a MaterialCardView, an
 * EditText, an ImageView, a RecyclerView and a SmartRefreshLayout from the scwang refresh library.
 * Views may sit at any depth under the root, since each is found by id rather than by position.
 * bind requires all five and throws for the first one missing, and the inflate overloads feed it a
 * freshly inflated root.
 */
package com.dravator.rmcb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.rmcb.R;

public final class RmcbFragmentChooseSignColumnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is final and set once in the private constructor, so a binding never
     * points at a replacement view; inflating again means a new binding.
     */
    @NonNull
    public final MaterialCardView cvSearch;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private RmcbFragmentChooseSignColumnBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialCardView cvSearch,
            @NonNull EditText etSearch,
            @NonNull ImageView ivSearch,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.cvSearch = cvSearch;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RmcbFragmentChooseSignColumnBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still in id.
        int id;
        // Lookups go cv_search, et_search, iv_search, recyclerView, refreshLayout; for example, a
        // layout lacking only iv_search exits after two successful finds and reports iv_search.
        missingId: {
            id = R.id.cv_search;
            MaterialCardView cvSearch = ViewBindings.findChildViewById(rootView, id);
            if (cvSearch == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // The SmartRefreshLayout lookup comes last, so its absence is reported only when all
            // four earlier views exist.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new RmcbFragmentChooseSignColumnBinding((LinearLayout) rootView, cvSearch,
                    etSearch, ivSearch, recyclerView, refreshLayout);
        }
        // Resolves the numeric id from R into its package:id/name string, so the message shows
        // which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RmcbFragmentChooseSignColumnBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the returned root has no parent until the
        // caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RmcbFragmentChooseSignColumnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rmcb_fragment_choose_sign_column, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
