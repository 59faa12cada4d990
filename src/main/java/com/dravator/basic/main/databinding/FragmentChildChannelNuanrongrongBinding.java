/*
 * Binds the fragment_child_channel_nuanrongrong layout to typed fields. The inflate methods build
 * the view tree from the layout resource and pass its root to bind. bind looks up eleven
 * descendants by ID and stores them with the root in final fields. A caller that already holds an
 * inflated root can call bind directly; both routes end in the same lookups and the same failure
 * rule. The binding keeps no state beyond these references, and bind throws rather than return a
 * binding with a view absent.
 */
package com.dravator.basic.main.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.main.R;
import com.dravator.carousel.ScrollableViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every public field is assigned once, in the private constructor, and only bind calls that
 * constructor after all eleven lookups have returned non-null. So none of these fields is null on
 * a returned instance.
 */
public final class FragmentChildChannelNuanrongrongBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to FrameLayout, so a layout whose root is
   * another class fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CommonCarouselView banner;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final RelativeLayout flMagicIndicatorContainer;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final LinearLayout llChildChannelNavigation;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView recyclerViewChildChannel;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final ScrollableViewPager viewPager;

  /**
   * Arguments arrive in the same order as the field declarations and are stored unchanged.
   */
  private FragmentChildChannelNuanrongrongBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CommonCarouselView banner,
      @NonNull EmptyLayout emptyView, @NonNull RelativeLayout flMagicIndicatorContainer,
      @NonNull ImageView ivNavigation, @NonNull LinearLayout llChildChannelNavigation,
      @NonNull MagicIndicator magicIndicator, @NonNull MotionLayout motionLayout,
      @NonNull RecyclerView recyclerViewChildChannel, @NonNull TextView tvNavigation,
      @NonNull ScrollableViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.emptyView = emptyView;
    this.flMagicIndicatorContainer = flMagicIndicatorContainer;
    this.ivNavigation = ivNavigation;
    this.llChildChannelNavigation = llChildChannelNavigation;
    this.magicIndicator = magicIndicator;
    this.motionLayout = motionLayout;
    this.recyclerViewChildChannel = recyclerViewChildChannel;
    this.tvNavigation = tvNavigation;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the concrete root without a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent. The layout is inflated without parent layout
   * params and stays detached.
   */
  @NonNull
  public static FragmentChildChannelNuanrongrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, even when attachToParent is true. The parent still
   * supplies layout params during inflation, and the return value is the layout's own root, not
   * the parent an attaching inflate would return. Attachment is then done by addView.
   * attachToParent true needs a non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static FragmentChildChannelNuanrongrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_child_channel_nuanrongrong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildChannelNuanrongrongBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource ID.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below and skips the constructor.
    // The block's last statement returns, so control reaches the throw only through a break.
    missingId: {
      // Lookups run in field order. If banner and view_pager are both absent, the break happens at
      // banner with id = R.id.banner, and the message names banner.
      id = R.id.app_bar;
      // findChildViewById searches the root's descendants, not the root itself. The view's type
      // comes from the assignment target, so a view of another class under this ID raises
      // ClassCastException here rather than giving null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner;
      CommonCarouselView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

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
      ScrollableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type would be.
      return new FragmentChildChannelNuanrongrongBinding((FrameLayout) rootView, appBar, banner,
          emptyView, flMagicIndicatorContainer, ivNavigation, llChildChannelNavigation, magicIndicator,
          motionLayout, recyclerViewChildChannel, tvNavigation, viewPager);
    }
    // getResourceName returns the full package:type/entry form, so the message points to one exact
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a binding with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
