/*
 * Holds typed references to the views of the fragment_service_list layout, so callers reach each
 * view without looking it up again. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up fourteen child views by ID in a fixed order and builds a binding only when
 * every lookup succeeds; otherwise it throws. The binding keeps no state beyond these references,
 * and getRoot returns the CoordinatorLayout under which all of them were found.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentServiceListBinding implements ViewBinding {

  public final EmptyLayout emptyView;

  public final RCImageView ivTitleBg;

  public final ImageView ivTitleBgText;

  public final LinearLayout llScan;

  public final RelativeLayout rlNormalTitle;

  public final NestedScrollView scroll;

  public final AppBarLayout serviceAppBar;

  public final MagicIndicator serviceMagicIndicator;

  /**
   * A second MagicIndicator, told apart from serviceMagicIndicator only by its resource ID; bind
   * requires both to be present.
   */
  public final MagicIndicator serviceMagicIndicatorNormal;

  public final Toolbar serviceToolbar;

  public final ViewPager serviceViewpager;

  public final TextView tvBottomLine;

  public final TextView tvTitleCenter;

  public final View vTitleBgWhite;

  /**
   * Private and exposed only through getRoot, which narrows the View return type of ViewBinding to
   * CoordinatorLayout.
   */
  private final CoordinatorLayout rootView;

  /**
   * Private, so bind is the only way to obtain an instance, and every field it receives has
   * already been checked to be non-null.
   */
  private FragmentServiceListBinding(CoordinatorLayout rootView, EmptyLayout emptyView,
      RCImageView ivTitleBg, ImageView ivTitleBgText, LinearLayout llScan,
      RelativeLayout rlNormalTitle, NestedScrollView scroll, AppBarLayout serviceAppBar,
      MagicIndicator serviceMagicIndicator, MagicIndicator serviceMagicIndicatorNormal,
      Toolbar serviceToolbar, ViewPager serviceViewpager, TextView tvBottomLine,
      TextView tvTitleCenter, View vTitleBgWhite) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivTitleBg = ivTitleBg;
    this.ivTitleBgText = ivTitleBgText;
    this.llScan = llScan;
    this.rlNormalTitle = rlNormalTitle;
    this.scroll = scroll;
    this.serviceAppBar = serviceAppBar;
    this.serviceMagicIndicator = serviceMagicIndicator;
    this.serviceMagicIndicatorNormal = serviceMagicIndicatorNormal;
    this.serviceToolbar = serviceToolbar;
    this.serviceViewpager = serviceViewpager;
    this.tvBottomLine = tvBottomLine;
    this.tvTitleCenter = tvTitleCenter;
    this.vTitleBgWhite = vTitleBgWhite;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentServiceListBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is attached
    // nowhere; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  public static FragmentServiceListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false so that LayoutInflater returns the layout's own root rather than the
    // parent, which bind needs for its cast. The parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_service_list, parent, false);
    if (attachToParent) {
      // A non-null parent is required on this path; the view is added only after inflation has
      // finished.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentServiceListBinding bind(View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id holding the ID that failed. The
    // block is left only by the final return or by a break.
    missingId: {
      id = R.id.empty_view;
      // findChildViewById searches the descendants of rootView. A view of the wrong type under
      // this ID makes the cast throw ClassCastException instead of taking the missing-view path.
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      RCImageView ivTitleBg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.iv_title_bg_text;
      ImageView ivTitleBgText = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBgText == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayout llScan = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.rl_normal_title;
      RelativeLayout rlNormalTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNormalTitle == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.service_app_bar;
      AppBarLayout serviceAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (serviceAppBar == null) {
        break missingId;
      }

      id = R.id.service_magic_indicator;
      MagicIndicator serviceMagicIndicator =
          (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (serviceMagicIndicator == null) {
        break missingId;
      }

      id = R.id.service_magic_indicator_normal;
      MagicIndicator serviceMagicIndicatorNormal =
          (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (serviceMagicIndicatorNormal == null) {
        break missingId;
      }

      id = R.id.service_toolbar;
      Toolbar serviceToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (serviceToolbar == null) {
        break missingId;
      }

      id = R.id.service_viewpager;
      ViewPager serviceViewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (serviceViewpager == null) {
        break missingId;
      }

      id = R.id.tv_bottom_line;
      TextView tvBottomLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLine == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      TextView tvTitleCenter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      id = R.id.v_title_bg_white;
      // No cast is applied, so any View subclass with this ID is accepted.
      View vTitleBgWhite = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBgWhite == null) {
        break missingId;
      }

      // Even with every child found, this cast throws ClassCastException if the layout's root is
      // not a CoordinatorLayout.
      return new FragmentServiceListBinding((CoordinatorLayout) rootView, emptyView, ivTitleBg,
          ivTitleBgText, llScan, rlNormalTitle, scroll, serviceAppBar, serviceMagicIndicator,
          serviceMagicIndicatorNormal, serviceToolbar, serviceViewpager, tvBottomLine, tvTitleCenter,
          vTitleBgWhite);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so an ID whose
    // entry is scroll is reported ending in id/scroll.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported: if ll_scan and scroll are both
    // absent, the message names ll_scan.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
