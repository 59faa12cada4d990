/*
 * Binds the fragment_child_channel layout, a FrameLayout root with an EmptyLayout, a navigation
 * row with image and text, a content area, an indicator inside a RelativeLayout container, a
 * MotionLayout, a RecyclerView and a ScrollableViewPager. Both inflate overloads build the tree
 * and forward it to bind, and bind can also wrap a tree inflated elsewhere. bind resolves the ten
 * children in a fixed order and throws on the first one missing, naming it. A returned binding
 * therefore has every public field set.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.carousel.ScrollableViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentChildChannelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  /**
   * Typed as RelativeLayout despite the fl prefix. The lookup stores it as RelativeLayout, so the
   * view with this id must be one or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout flMagicIndicatorContainer;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final LinearLayout llChildChannelNavigation;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Held only as a reference; this binding does not configure the MotionLayout.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView recyclerViewChildChannel;

  @NonNull
  public final TextView tvNavigation;

  /**
   * Stored as ScrollableViewPager, so the layout must use that type for view_pager.
   */
  @NonNull
  public final ScrollableViewPager viewPager;

  /**
   * Private, so instances exist only after bind has found all ten views.
   */
  private FragmentChildChannelBinding(@NonNull FrameLayout rootView, @NonNull EmptyLayout emptyView,
      @NonNull RelativeLayout flMagicIndicatorContainer, @NonNull ImageView ivNavigation,
      @NonNull LinearLayout llChildChannelNavigation, @NonNull LinearLayout llContent,
      @NonNull MagicIndicator magicIndicator, @NonNull MotionLayout motionLayout,
      @NonNull RecyclerView recyclerViewChildChannel, @NonNull TextView tvNavigation,
      @NonNull ScrollableViewPager viewPager) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flMagicIndicatorContainer = flMagicIndicatorContainer;
    this.ivNavigation = ivNavigation;
    this.llChildChannelNavigation = llChildChannelNavigation;
    this.llContent = llContent;
    this.magicIndicator = magicIndicator;
    this.motionLayout = motionLayout;
    this.recyclerViewChildChannel = recyclerViewChildChannel;
    this.tvNavigation = tvNavigation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because in that mode it returns the parent, and bind
    // would then search the parent instead of this root. parent must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_child_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildChannelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_magic_indicator_container;
      RelativeLayout flMagicIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMagicIndicatorContainer == null) {
        break missingId;
      }

      // The ids mix styles (empty_view, ivNavigation, motionLayout). Each R.id name must match the
      // layout's id exactly, or the lookup returns null and bind throws.
      id = R.id.ivNavigation;
      ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.ll_child_channel_navigation;
      LinearLayout llChildChannelNavigation = ViewBindings.findChildViewById(rootView, id);
      if (llChildChannelNavigation == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Uses the underscore id magic_indicator, not the camel-case magicIndicator used in the
      // Beihai fragment.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_child_channel;
      RecyclerView recyclerViewChildChannel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChildChannel == null) {
        break missingId;
      }

      id = R.id.tvNavigation;
      TextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // This pager is a ScrollableViewPager, unlike the CpnViewPager in the same-named
      // view_pager id of the Beihai fragment.
      ScrollableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a FrameLayout.
      return new FragmentChildChannelBinding((FrameLayout) rootView, emptyView,
          flMagicIndicatorContainer, ivNavigation, llChildChannelNavigation, llContent,
          magicIndicator, motionLayout, recyclerViewChildChannel, tvNavigation, viewPager);
    }
    // Only the first gap is reported. If both ivNavigation and tvNavigation are missing, the break
    // at ivNavigation leaves id there, so the message names ivNavigation alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
