/*
 * Binds the activity_live_appointment layout: a LinearLayout root holding a SlidingTabLayout and a
 * ViewPager, found by id and kept in one immutable holder. inflate creates the tree and passes its
 * root to bind, which throws if either child is missing.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dravator.basic.me.R;

public final class ActivityLiveAppointmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * SlidingTabLayout comes from an external tab library, so the layout must declare that class
   * under tab_layout for this typed field to match.
   */
  public final SlidingTabLayout tabLayout;

  public final ViewPager viewPager;

  /**
   * Private; bind is the only caller and passes both children already checked for null.
   */
  private ActivityLiveAppointmentBinding(LinearLayout rootView,
      SlidingTabLayout tabLayout, ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityLiveAppointmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLiveAppointmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so the layout's root is returned; when
    // attachToParent is true, the following addView requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLiveAppointmentBinding bind(View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // If tab_layout is missing, id already equals R.id.tab_layout when the break fires, so the
    // error names it and view_pager is never searched.
    missingId: {
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless rootView is a LinearLayout.
      return new ActivityLiveAppointmentBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
