/*
 * Inflates fragment_main and binds its RelativeLayout root with four child views, one a
 * CustomTitleBar and one a CpnViewPager. The mainFragmentRoot field and getRoot both refer to the
 * root itself. bind resolves the children in order and throws, naming the first one absent.
 */
package com.dravator.basic.main.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CpnViewPager;
import com.dravator.basic.main.widget.CustomTitleBar;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivBg;

  /**
   * The same object as rootView. It is taken from the root in bind because the child search skips
   * the root.
   */
  @NonNull
  public final RelativeLayout mainFragmentRoot;

  @NonNull
  public final CpnViewPager viewPager;

  private FragmentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull EmptyLayout emptyView,
      @NonNull ImageView ivBg, @NonNull RelativeLayout mainFragmentRoot,
      @NonNull CpnViewPager viewPager) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.emptyView = emptyView;
    this.ivBg = ivBg;
    this.mainFragmentRoot = mainFragmentRoot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the RelativeLayout root; an attached inflate would
    // return the parent.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_title_bar;
      // The lookup covers the root's descendants at any depth, and its result is cast to
      // CustomTitleBar on assignment.
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // Cast between lookups: a root of the wrong type surfaces only after custom_title_bar,
      // empty_view and iv_bg are found, and before view_pager is searched.
      RelativeLayout mainFragmentRoot = (RelativeLayout) rootView;

      id = R.id.view_pager;
      CpnViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMainBinding((RelativeLayout) rootView, customTitleBar, emptyView, ivBg,
          mainFragmentRoot, viewPager);
    }
    // For example, if the first three children resolve but view_pager does not, id still holds
    // R.id.view_pager and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
