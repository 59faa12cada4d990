/*
 * Connects the fragment_main_huizhou layout to typed references. inflate builds the tree and hands
 * its root to bind. bind finds nine required children by ID and passes them to the private
 * constructor along with the root itself. The root is stored twice: privately as rootLayout, which
 * getRoot returns, and publicly as rootView, so both refer to the same FrameLayout.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CpnViewPager;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMainHuizhouBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as the public rootView field.
     */
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final ConstraintLayout clHomeBottomAd;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final ImageView icWeather;

    @NonNull
    public final RCImageView ivHomeBottomAd;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout layoutHomeHeader;

    @NonNull
    public final MagicIndicator magicIndicator;

    /**
     * Not a child view: bind sets it to the root, so it equals getRoot().
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final View vHomeBottomClose;

    @NonNull
    public final CpnViewPager viewPager;

    /**
     * Receives the root twice, as rootLayout and as rootView; only bind calls it.
     */
    private FragmentMainHuizhouBinding(@NonNull FrameLayout rootLayout,
            @NonNull ConstraintLayout clHomeBottomAd, @NonNull EmptyLayout emptyView,
            @NonNull ImageView icWeather, @NonNull RCImageView ivHomeBottomAd,
            @NonNull ImageView ivSearch, @NonNull LinearLayout layoutHomeHeader,
            @NonNull MagicIndicator magicIndicator, @NonNull FrameLayout rootView,
            @NonNull View vHomeBottomClose, @NonNull CpnViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.clHomeBottomAd = clHomeBottomAd;
        this.emptyView = emptyView;
        this.icWeather = icWeather;
        this.ivHomeBottomAd = ivHomeBottomAd;
        this.ivSearch = ivSearch;
        this.layoutHomeHeader = layoutHomeHeader;
        this.magicIndicator = magicIndicator;
        this.rootView = rootView;
        this.vHomeBottomClose = vHomeBottomClose;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentMainHuizhouBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainHuizhouBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; parent only shapes the root's layout params.
        // The addView below throws NullPointerException if attachToParent is true but parent is
        // null.
        View root = inflater.inflate(R.layout.fragment_main_huizhou, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainHuizhouBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing breaks out and is reported by its ID.
        int id;
        missingId: {
            // id is written before each lookup, so after a break it names the first missing view.
            // For example, if ic_weather is absent, clHomeBottomAd and empty_view are found and id
            // ends as R.id.ic_weather.
            id = R.id.clHomeBottomAd;
            ConstraintLayout clHomeBottomAd = ViewBindings.findChildViewById(rootView, id);
            if (clHomeBottomAd == null) {
                break missingId;
            }

            id = R.id.empty_view;
            EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.ic_weather;
            ImageView icWeather = ViewBindings.findChildViewById(rootView, id);
            if (icWeather == null) {
                break missingId;
            }

            id = R.id.ivHomeBottomAd;
            RCImageView ivHomeBottomAd = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeBottomAd == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.layout_home_header;
            LinearLayout layoutHomeHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHomeHeader == null) {
                break missingId;
            }

            id = R.id.magicIndicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            // The root is cast to FrameLayout to fill the public rootView field. A root of another
            // type throws ClassCastException here, before vHomeBottomClose and view_pager are
            // checked.
            FrameLayout rootView2 = (FrameLayout) rootView;

            id = R.id.vHomeBottomClose;
            // Declared as plain View, so any view type with this ID satisfies the lookup.
            View vHomeBottomClose = ViewBindings.findChildViewById(rootView, id);
            if (vHomeBottomClose == null) {
                break missingId;
            }

            id = R.id.view_pager;
            CpnViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // rootView is cast again for rootLayout, and rootView2 fills the public rootView
            // field, so the two fields share one object.
            return new FragmentMainHuizhouBinding((FrameLayout) rootView, clHomeBottomAd, emptyView,
                    icWeather, ivHomeBottomAd, ivSearch, layoutHomeHeader, magicIndicator, rootView2,
                    vHomeBottomClose, viewPager);
        }
        // Only reached by a break; getResourceName gives the ID's full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
