/*
 * Binds the views of the fragment_base_viewpager layout: a ViewPager and a TabLayout inside a
 * LinearLayout root. inflate loads the layout detached, attaches it only on request, and hands the
 * root to bind. bind looks up both children in order and builds the instance only when both exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dravator.xinhuasdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dravator.xinhuasdk.R;

public final class FragmentBaseViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager baseViewPager;

  @NonNull
  public final TabLayout tabNav;

  /**
   * The constructor is private and reached only through bind, so both child fields are non-null
   * for the life of the instance.
   */
  private FragmentBaseViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager baseViewPager, @NonNull TabLayout tabNav) {
    this.rootView = rootView;
    this.baseViewPager = baseViewPager;
    this.tabNav = tabNav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. With attachToParent true, it must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_base_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseViewpagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.base_viewPager;
      ViewPager baseViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (baseViewPager == null) {
        break missingId;
      }

      // The tab lookup runs only after the ViewPager was found. If both are missing, the message
      // names base_viewPager.
      id = R.id.tab_nav;
      TabLayout tabNav = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabNav == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // succeed.
      return new FragmentBaseViewpagerBinding((LinearLayout) rootView, baseViewPager, tabNav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
