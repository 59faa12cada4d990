/*
 * Connects the fragment_main_collapse layout to typed references, including its AppBarLayout,
 * CollapsingToolbarLayout, CoordinatorLayout and ScrollableViewPager. inflate produces the tree
 * and passes the root to bind. bind finds the eight required children by ID in a fixed order and
 * gives them to the private constructor. The root must be a FrameLayout, which getRoot returns.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CustomTitleBar;
import com.dravator.carousel.ScrollableViewPager;

public final class FragmentMainCollapseBinding implements ViewBinding {
    /**
     * The inflated root, kept private and returned only by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout ctl;

    @NonNull
    public final CustomTitleBar customTitleBar;

    @NonNull
    public final EmptyLayout emptyView;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View titleBarBg;

    @NonNull
    public final ImageView titleBarMask;

    @NonNull
    public final CoordinatorLayout viewCoordinatorlayout;

    @NonNull
    public final ScrollableViewPager viewPager;

    /**
     * Private; bind supplies every argument after checking each for null.
     */
    private FragmentMainCollapseBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull CollapsingToolbarLayout ctl, @NonNull CustomTitleBar customTitleBar,
            @NonNull EmptyLayout emptyView, @NonNull View titleBarBg, @NonNull ImageView titleBarMask,
            @NonNull CoordinatorLayout viewCoordinatorlayout, @NonNull ScrollableViewPager viewPager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.ctl = ctl;
        this.customTitleBar = customTitleBar;
        this.emptyView = emptyView;
        this.titleBarBg = titleBarBg;
        this.titleBarMask = titleBarMask;
        this.viewCoordinatorlayout = viewCoordinatorlayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainCollapseBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainCollapseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching, so parent, if given, only provides layout
        // params. The manual addView below requires parent to be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_main_collapse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainCollapseBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing breaks out and is reported by its ID.
        int id;
        missingId: {
            // Lookups stop at the first missing view. With ctl absent, only app_bar has been
            // found, id holds R.id.ctl, and no later IDs are tried.
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.ctl;
            CollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
            if (ctl == null) {
                break missingId;
            }

            id = R.id.custom_title_bar;
            CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (customTitleBar == null) {
                break missingId;
            }

            id = R.id.empty_view;
            EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.title_bar_bg;
            // Any view type matches here, since the target is declared as View.
            View titleBarBg = ViewBindings.findChildViewById(rootView, id);
            if (titleBarBg == null) {
                break missingId;
            }

            id = R.id.title_bar_mask;
            ImageView titleBarMask = ViewBindings.findChildViewById(rootView, id);
            if (titleBarMask == null) {
                break missingId;
            }

            id = R.id.view_coordinatorlayout;
            // findChildViewById searches beneath the root, not the root itself, so the coordinator
            // layout must be a descendant.
            CoordinatorLayout viewCoordinatorlayout = ViewBindings.findChildViewById(rootView, id);
            if (viewCoordinatorlayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ScrollableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all lookups succeed; another root type
            // throws ClassCastException here instead of the missing-view error.
            return new FragmentMainCollapseBinding((FrameLayout) rootView, appBar, ctl, customTitleBar,
                    emptyView, titleBarBg, titleBarMask, viewCoordinatorlayout, viewPager);
        }
        // id still holds the failing ID, which getResourceName converts to its full name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as NullPointerException with the resource name, so the binding never holds a
        // null view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
