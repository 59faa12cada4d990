/*
 * Wraps layout_middle_nav_dg_activity, a LinearLayout root with a MagicIndicator, a RecyclerView
 * and a ViewPager2. inflate creates the tree and passes it to bind. bind resolves
 * indicator_bottom, casts the root as rlItemRoot, then resolves rv_mid_channel and
 * viewPager2_channel_bottom. The instance is built only if all three children are found, and
 * getRoot and rlItemRoot are the same LinearLayout. The binding holds references only and sets up
 * no adapters or links between these views.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.core.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutMiddleNavDgActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicatorBottom;

  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final RecyclerView rvMidChannel;

  @NonNull
  public final ViewPager2 viewPager2ChannelBottom;

  private LayoutMiddleNavDgActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicatorBottom, @NonNull LinearLayout rlItemRoot,
      @NonNull RecyclerView rvMidChannel, @NonNull ViewPager2 viewPager2ChannelBottom) {
    this.rootView = rootView;
    this.indicatorBottom = indicatorBottom;
    this.rlItemRoot = rlItemRoot;
    this.rvMidChannel = rvMidChannel;
    this.viewPager2ChannelBottom = viewPager2ChannelBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiddleNavDgActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so the first absent child is the one reported.
    // With indicator_bottom and rv_mid_channel present but viewPager2_channel_bottom absent, the
    // message names viewPager2_channel_bottom.
    missingId: {
      id = R.id.indicator_bottom;
      MagicIndicator indicatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBottom == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after indicator_bottom
      // was found and before the other two lookups run.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.rv_mid_channel;
      RecyclerView rvMidChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvMidChannel == null) {
        break missingId;
      }

      id = R.id.viewPager2_channel_bottom;
      ViewPager2 viewPager2ChannelBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2ChannelBottom == null) {
        break missingId;
      }

      return new LayoutMiddleNavDgActivityBinding((LinearLayout) rootView, indicatorBottom,
          rlItemRoot, rvMidChannel, viewPager2ChannelBottom);
    }
    // Reached only through a break, when id holds the ID of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMiddleNavDgActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiddleNavDgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attachToRoot false so that the returned view is this root, with
    // layout parameters from parent when one is given.
    View root = inflater.inflate(R.layout.layout_middle_nav_dg_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }
}
