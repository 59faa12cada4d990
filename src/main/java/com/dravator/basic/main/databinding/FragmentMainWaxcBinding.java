/*
 * Gives typed, final access to the views of the fragment_main_waxc layout. Both inflate overloads
 * end in bind. bind looks up five child views by id in order and builds the binding only if it
 * finds them all, otherwise it throws naming the first missing id. The root must be a
 * RelativeLayout, because bind casts it for the constructor.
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

public final class FragmentMainWaxcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  /**
   * This has the same type as customTitleBar and is told apart only by the id
   * custom_title_bar_normal. Swapping the two ids in bind would swap the fields without any error.
   */
  @NonNull
  public final CustomTitleBar customTitleBarNormal;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final View titleBarBg;

  @NonNull
  public final CpnViewPager viewPager;

  private FragmentMainWaxcBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull CustomTitleBar customTitleBarNormal,
      @NonNull EmptyLayout emptyView, @NonNull View titleBarBg, @NonNull CpnViewPager viewPager) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.customTitleBarNormal = customTitleBarNormal;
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
  public static FragmentMainWaxcBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent and without attaching, the root element's layout attributes have no parent
    // to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainWaxcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater. The root is added by hand afterwards, so bind
    // gets the layout root and not the parent. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_waxc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainWaxcBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // A break here carries the failing id past the return and on to the throw.
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.custom_title_bar_normal;
      CustomTitleBar customTitleBarNormal = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBarNormal == null) {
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

      // The root is cast only here, after all five lookups. A root of another type fails with a
      // ClassCastException instead of the missing-view message.
      return new FragmentMainWaxcBinding((RelativeLayout) rootView, customTitleBar,
          customTitleBarNormal, emptyView, titleBarBg, viewPager);
    }
    // For a missing title_bar_bg, the message ends with that id's full resource name, in
    // package:id/title_bar_bg form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
