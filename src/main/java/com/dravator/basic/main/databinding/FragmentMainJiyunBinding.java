/*
 * Connects the fragment_main_jiyun layout to typed references for its CustomTitleBar, EmptyLayout,
 * an ImageView, two plain Views and a CpnViewPager. inflate builds the tree and passes its root to
 * bind. bind finds the six children by ID and gives them to the private constructor. getRoot
 * returns the top-level RelativeLayout.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CpnViewPager;
import com.dravator.basic.main.widget.CustomTitleBar;

public final class FragmentMainJiyunBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomTitleBar customTitleBar;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final ImageView ivBlurBg;

    @NonNull
    public final View titleBarBg;

    @NonNull
    public final View vGradientShadow;

    @NonNull
    public final CpnViewPager viewPager;

    /**
     * Private; only bind calls it, after all six lookups succeed.
     */
    private FragmentMainJiyunBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomTitleBar customTitleBar, @NonNull EmptyLayout emptyView,
            @NonNull ImageView ivBlurBg, @NonNull View titleBarBg, @NonNull View vGradientShadow,
            @NonNull CpnViewPager viewPager) {
        this.rootView = rootView;
        this.customTitleBar = customTitleBar;
        this.emptyView = emptyView;
        this.ivBlurBg = ivBlurBg;
        this.titleBarBg = titleBarBg;
        this.vGradientShadow = vGradientShadow;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainJiyunBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainJiyunBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so parent only supplies layout params. The addView below
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_main_jiyun, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainJiyunBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing breaks out and is reported by its ID.
        int id;
        missingId: {
            // Setting id before each lookup leaves the failing ID in place after a break. If
            // iv_blur_bg is missing, custom_title_bar and empty_view are found first and id ends
            // as R.id.iv_blur_bg.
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

            id = R.id.iv_blur_bg;
            ImageView ivBlurBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBlurBg == null) {
                break missingId;
            }

            id = R.id.title_bar_bg;
            // titleBarBg and vGradientShadow are typed as plain View, so any view type with these
            // IDs is accepted.
            View titleBarBg = ViewBindings.findChildViewById(rootView, id);
            if (titleBarBg == null) {
                break missingId;
            }

            id = R.id.v_gradient_shadow;
            View vGradientShadow = ViewBindings.findChildViewById(rootView, id);
            if (vGradientShadow == null) {
                break missingId;
            }

            id = R.id.view_pager;
            CpnViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds; a root that is not a
            // RelativeLayout throws ClassCastException here.
            return new FragmentMainJiyunBinding((RelativeLayout) rootView, customTitleBar, emptyView,
                    ivBlurBg, titleBarBg, vGradientShadow, viewPager);
        }
        // getResourceName converts the ID left in id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view surfaces as NullPointerException at bind time rather than as a null
        // field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
