/*
 * Inflates or wraps priralor_layout_politics_main and exposes its children as public fields, with
 * the RelativeLayout root returned by getRoot. Both inflate overloads end in bind, which looks up
 * seven children by ID, takes rlTitleBar directly from the root, and builds the binding only when
 * every lookup succeeds. The first child not found ends bind with a NullPointerException naming
 * that ID.
 */
package com.dravator.politics.gy.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.politics.gy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PriralorLayoutPoliticsMainBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final EmptyLayout emptyLayout;

  public final ImageView ivBack;

  public final ImageView ivMine;

  public final ImageView ivReport;

  public final ImageView ivSearch;

  public final MagicIndicator magicIndicator;

  /**
   * The same object as rootView, not a separately looked-up child.
   */
  public final RelativeLayout rlTitleBar;

  public final ViewPager viewPager;

  /**
   * Only bind calls this, after all seven lookups return a view, so no field is null.
   */
  private PriralorLayoutPoliticsMainBinding(RelativeLayout rootView,
      EmptyLayout emptyLayout, ImageView ivBack, ImageView ivMine,
      ImageView ivReport, ImageView ivSearch, MagicIndicator magicIndicator,
      RelativeLayout rlTitleBar, ViewPager viewPager) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivBack = ivBack;
    this.ivMine = ivMine;
    this.ivReport = ivReport;
    this.ivSearch = ivSearch;
    this.magicIndicator = magicIndicator;
    this.rlTitleBar = rlTitleBar;
    this.viewPager = viewPager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PriralorLayoutPoliticsMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PriralorLayoutPoliticsMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens separately below.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.priralor_layout_politics_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PriralorLayoutPoliticsMainBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The root itself is used as rlTitleBar, so this step cannot fail a lookup and leaves id
      // unchanged. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlTitleBar = (RelativeLayout) rootView;

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PriralorLayoutPoliticsMainBinding((RelativeLayout) rootView, emptyLayout, ivBack,
          ivMine, ivReport, ivSearch, magicIndicator, rlTitleBar, viewPager);
    }
    // For example, if view_pager is absent, id is still R.id.view_pager, because the rlTitleBar
    // step set no ID, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
