/*
 * Binds the fragment_main_qinlai layout, whose FrameLayout root must contain a title bar, an
 * empty-state view and a CpnViewPager. inflate creates the tree from the resource and passes its
 * root to bind. bind checks the three ids in that order and throws naming the first one it cannot
 * find.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CustomTitleBar;
import com.dravator.basic.main.widget.CpnViewPager;

/**
 * Three public view references plus the private root, all set once by the private constructor that
 * only bind calls.
 */
public final class FragmentMainQinlaiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final CpnViewPager viewPager;

  private FragmentMainQinlaiBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull EmptyLayout emptyView,
      @NonNull CpnViewPager viewPager) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.emptyView = emptyView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainQinlaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainQinlaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the root; the parent only supplies its layout
    // params.
    View root = inflater.inflate(R.layout.fragment_main_qinlai, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only empty_view missing, the first lookup passes and the second breaks out, so the
   * message names empty_view and view_pager is never checked.
   */
  @NonNull
  public static FragmentMainQinlaiBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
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

      id = R.id.view_pager;
      CpnViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a FrameLayout or this cast
      // throws ClassCastException.
      return new FragmentMainQinlaiBinding((FrameLayout) rootView, customTitleBar, emptyView,
          viewPager);
    }
    // id still holds the value from the failed step, so the name matches the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
