/*
 * Gives typed, final access to the views of the fragment_main_white layout. The inflate overloads
 * inflate the layout and hand it to bind, which finds four child views by id in order. If one is
 * absent, bind throws naming it. If all are found, bind casts the root to RelativeLayout and wraps
 * everything in one binding.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CpnViewPager;
import com.dravator.basic.main.widget.CustomTitleBar;

public final class FragmentMainWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final View titleBarBg;

  @NonNull
  public final CpnViewPager viewPager;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private FragmentMainWhiteBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull EmptyLayout emptyView,
      @NonNull View titleBarBg, @NonNull CpnViewPager viewPager) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.emptyView = emptyView;
    this.titleBarBg = titleBarBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached. The caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps the returned view as the layout root
    // that bind expects. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainWhiteBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in the order custom_title_bar, empty_view, title_bar_bg, view_pager. That order
    // decides which id is reported when several are missing.
    missingId: {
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
      View titleBarBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CpnViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all four lookups succeed.
      return new FragmentMainWhiteBinding((RelativeLayout) rootView, customTitleBar, emptyView,
          titleBarBg, viewPager);
    }
    // For example, if view_pager alone is absent, id still holds R.id.view_pager here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
