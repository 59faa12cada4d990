/*
 * Connects the fragment_main_cankao layout to typed references for an ImageView, a CustomTitleBar,
 * an EmptyLayout and a ViewPager. inflate builds the tree and forwards the root to bind. bind
 * finds each of the four children by ID and passes them to the private constructor. getRoot
 * returns the RelativeLayout at the top.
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
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CustomTitleBar;

public final class FragmentMainCankaoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ckIvMainHeader;

    @NonNull
    public final CustomTitleBar customTitleBar;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Only bind calls this, after all four lookups have returned views.
     */
    private FragmentMainCankaoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ckIvMainHeader,
            @NonNull CustomTitleBar customTitleBar, @NonNull EmptyLayout emptyView,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.ckIvMainHeader = ckIvMainHeader;
        this.customTitleBar = customTitleBar;
        this.emptyView = emptyView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainCankaoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainCankaoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so parent only shapes the root's layout params.
        // Attachment happens in the next step, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_main_cankao, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainCankaoBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing breaks out and is reported by its ID.
        int id;
        missingId: {
            // Each assignment to id comes before its lookup, so a break leaves the failing ID in
            // id. If custom_title_bar is absent, the header image is found, id becomes
            // R.id.custom_title_bar, and the break follows.
            id = R.id.ck_iv_main_header;
            ImageView ckIvMainHeader = ViewBindings.findChildViewById(rootView, id);
            if (ckIvMainHeader == null) {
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

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast rather than looked up; a root that is not a RelativeLayout throws
            // ClassCastException even when all four children exist.
            return new FragmentMainCankaoBinding((RelativeLayout) rootView, ckIvMainHeader,
                    customTitleBar, emptyView, viewPager);
        }
        // id still holds the ID that was not found, and getResourceName turns it into its full
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
