/*
 * Binds the views of the radio on-demand detail layout into typed fields. inflate expands the
 * layout resource, optionally adds it to a parent and passes its root to bind. bind resolves the
 * back and share images, the title bar, the tab strip and a ViewPager2, then builds the holder.
 * Callers can also skip inflate and call bind on a tree they already have, as long as its root is
 * a RelativeLayout holding all five ids. The instance only stores the references it was given, so
 * each view is read through these fields instead of repeated id lookups.
 */
package com.dravator.basic.rft.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dravator.basic.rft.R;

public final class ActivityRftRadioVodDetailBinding implements ViewBinding {
    /**
     * Top of the inflated tree; bind casts it to RelativeLayout, so a layout whose root is another
     * type fails there with a ClassCastException.
     */
    private final RelativeLayout rootView;

    public final ImageView ivBack;

    public final ImageView ivShare;

    public final LinearLayout llTitleBar;

    public final TabLayout tlTabs;

    public final ViewPager2 viewPager;

    private ActivityRftRadioVodDetailBinding(RelativeLayout rootView, ImageView ivBack,
            ImageView ivShare, LinearLayout llTitleBar, TabLayout tlTabs, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.llTitleBar = llTitleBar;
        this.tlTabs = tlTabs;
        this.viewPager = viewPager;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityRftRadioVodDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRftRadioVodDetailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root instead of the parent,
        // while the parent still supplies layout params. Attaching is done by hand below, and a
        // true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_rft_radio_vod_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRftRadioVodDetailBinding bind(View rootView) {
        // Looks up each required child; the first missing one leaves the block with its id.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ll_title_bar;
            LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (llTitleBar == null) {
                break missingId;
            }

            id = R.id.tl_tabs;
            TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
            if (tlTabs == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityRftRadioVodDetailBinding((RelativeLayout) rootView, ivBack, ivShare,
                    llTitleBar, tlTabs, viewPager);
        }
        // id still holds the value set just before the failing lookup, so if iv_back resolves but
        // iv_share does not, the message carries the full resource name of iv_share.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
