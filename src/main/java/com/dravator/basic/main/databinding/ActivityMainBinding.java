/*
 * Gives typed access to the activity_main views: a MagicIndicator, a NoScrollViewPager, two
 * ImageViews and three plain Views. Both inflate overloads end in bind, which resolves the seven
 * required children by ID one after another. It throws for the first absent one and otherwise
 * wraps them with the RelativeLayout root in an immutable binding whose fields are fixed once
 * constructed.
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

import com.dravator.basic.common.widget.NoScrollViewPager;
import com.dravator.basic.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; every public field refers to a view found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicatorMain;

  @NonNull
  public final View tabGradientDivider;

  @NonNull
  public final ImageView viewAcr;

  @NonNull
  public final ImageView viewAcrEerduosi;

  @NonNull
  public final View viewAcrShadow;

  @NonNull
  public final View viewAcrShadowEerduosi;

  @NonNull
  public final NoScrollViewPager viewPagerMain;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator magicIndicatorMain, @NonNull View tabGradientDivider,
      @NonNull ImageView viewAcr, @NonNull ImageView viewAcrEerduosi, @NonNull View viewAcrShadow,
      @NonNull View viewAcrShadowEerduosi, @NonNull NoScrollViewPager viewPagerMain) {
    this.rootView = rootView;
    this.magicIndicatorMain = magicIndicatorMain;
    this.tabGradientDivider = tabGradientDivider;
    this.viewAcr = viewAcr;
    this.viewAcrEerduosi = viewAcrEerduosi;
    this.viewAcrShadow = viewAcrShadow;
    this.viewAcrShadowEerduosi = viewAcrShadowEerduosi;
    this.viewPagerMain = viewPagerMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up layout params for that
    // parent; the addView below then attaches it, so a null parent with attachToParent true
    // throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on break it still holds the ID that failed. With
    // view_acr_eerduosi absent, three lookups succeed, the last three are skipped, and that ID is
    // reported.
    missingId: {
      id = R.id.magic_indicator_main;
      MagicIndicator magicIndicatorMain = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorMain == null) {
        break missingId;
      }

      id = R.id.tab_gradient_divider;
      View tabGradientDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabGradientDivider == null) {
        break missingId;
      }

      id = R.id.view_acr;
      ImageView viewAcr = ViewBindings.findChildViewById(rootView, id);
      if (viewAcr == null) {
        break missingId;
      }

      id = R.id.view_acr_eerduosi;
      ImageView viewAcrEerduosi = ViewBindings.findChildViewById(rootView, id);
      if (viewAcrEerduosi == null) {
        break missingId;
      }

      id = R.id.view_acr_shadow;
      View viewAcrShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewAcrShadow == null) {
        break missingId;
      }

      id = R.id.view_acr_shadow_eerduosi;
      View viewAcrShadowEerduosi = ViewBindings.findChildViewById(rootView, id);
      if (viewAcrShadowEerduosi == null) {
        break missingId;
      }

      id = R.id.view_pager_main;
      NoScrollViewPager viewPagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMain == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, magicIndicatorMain,
          tabGradientDivider, viewAcr, viewAcrEerduosi, viewAcrShadow, viewAcrShadowEerduosi,
          viewPagerMain);
    }
    // Turns the failing integer ID into its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
