/*
 * Binds rmcb_fragment_checker_list2, a LinearLayout holding two RecyclerViews, a
 * HorizontalScrollView, a LinearLayout and two TextViews. All six children are required: bind
 * looks each up by id in a fixed order, leaves the labelled block at the first absent one, and
 * turns that id into a readable name for the exception. Only when all six are found does it cast
 * the root and build the holder, whose public final fields keep those references for the binding's
 * lifetime.
 */
package com.dravator.rmcb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.rmcb.R;

public final class RmcbFragmentCheckerList2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final LinearLayout deptLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final HorizontalScrollView scrollView;

    @NonNull
    public final TextView selectNameTv;

    @NonNull
    public final RecyclerView selectRecyclerView;

    private RmcbFragmentCheckerList2Binding(@NonNull LinearLayout rootView,
            @NonNull TextView confirmTv,
            @NonNull LinearLayout deptLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull HorizontalScrollView scrollView,
            @NonNull TextView selectNameTv,
            @NonNull RecyclerView selectRecyclerView) {
        this.rootView = rootView;
        this.confirmTv = confirmTv;
        this.deptLayout = deptLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.selectNameTv = selectNameTv;
        this.selectRecyclerView = selectRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RmcbFragmentCheckerList2Binding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still in id.
        int id;
        missingId: {
            // Order here decides the reported id: with deptLayout and scrollView both absent, the
            // exception names deptLayout, the second lookup.
            id = R.id.confirmTv;
            TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
            if (confirmTv == null) {
                break missingId;
            }

            id = R.id.deptLayout;
            LinearLayout deptLayout = ViewBindings.findChildViewById(rootView, id);
            if (deptLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.selectNameTv;
            TextView selectNameTv = ViewBindings.findChildViewById(rootView, id);
            if (selectNameTv == null) {
                break missingId;
            }

            // Last lookup; a null here means the other five were found and selectRecyclerView
            // alone is absent.
            id = R.id.selectRecyclerView;
            RecyclerView selectRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (selectRecyclerView == null) {
                break missingId;
            }

            // All six lookups succeeded; the cast still requires the root to be a LinearLayout.
            return new RmcbFragmentCheckerList2Binding((LinearLayout) rootView, confirmTv,
                    deptLayout, recyclerView, scrollView, selectNameTv, selectRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The text reads Missing required view with ID: followed by the package name, a colon and
        // the id name, such as id/confirmTv.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RmcbFragmentCheckerList2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RmcbFragmentCheckerList2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root itself because attachment is never left to the inflater; parent
        // only shapes layout params.
        View root = inflater.inflate(R.layout.rmcb_fragment_checker_list2, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; with a null parent it throws before bind is
            // reached.
            parent.addView(root);
        }
        return bind(root);
    }
}
