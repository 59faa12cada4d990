/*
 * Gives typed, final access to the views of the fragment_main_yiwu layout. The inflate overloads
 * inflate it and call bind. bind finds five child views by id and takes the root itself as
 * mainFragmentRoot. bind throws with the first id it cannot find, or returns a binding whose
 * fields are all non-null.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CpnViewPager;
import com.dravator.basic.main.widget.CustomTitleBar;

public final class FragmentMainYiwuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout flTopBg;

  @NonNull
  public final ImageView ivBg;

  /**
   * This is the same object as rootView and getRoot. bind assigns it by casting the root, not
   * through a child lookup.
   */
  @NonNull
  public final RelativeLayout mainFragmentRoot;

  @NonNull
  public final CpnViewPager viewPager;

  private FragmentMainYiwuBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull EmptyLayout emptyView,
      @NonNull FrameLayout flTopBg, @NonNull ImageView ivBg,
      @NonNull RelativeLayout mainFragmentRoot, @NonNull CpnViewPager viewPager) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.emptyView = emptyView;
    this.flTopBg = flTopBg;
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
  public static FragmentMainYiwuBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainYiwuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. Adding by hand below means bind receives the layout root and
    // not the parent, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_main_yiwu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainYiwuBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // A break jumps past the return to the throw, with id set to the view that was not found.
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

      id = R.id.fl_top_bg;
      FrameLayout flTopBg = ViewBindings.findChildViewById(rootView, id);
      if (flTopBg == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The cast comes after four lookups. A root that is not a RelativeLayout throws a
      // ClassCastException here, and view_pager is then never checked.
      RelativeLayout mainFragmentRoot = (RelativeLayout) rootView;

      id = R.id.view_pager;
      CpnViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mainFragmentRoot, so both fields
      // refer to one view.
      return new FragmentMainYiwuBinding((RelativeLayout) rootView, customTitleBar, emptyView,
          flTopBg, ivBg, mainFragmentRoot, viewPager);
    }
    // Example: a missing fl_top_bg makes id equal R.id.fl_top_bg, and the exception message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
