/*
 * Binds the fragment_rft_listener_radio_mas layout to ten final view fields on a RelativeLayout
 * root, including a FrameLayout under fl_player, a TabLayout and a ViewPager2. inflate builds the
 * tree and hands its root to bind. bind looks up each child by ID in a fixed order, casts it, and
 * passes all of them to the private constructor. The first ID that is not found ends bind with a
 * NullPointerException naming that ID.
 */
package com.dravator.basic.rft.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.rft.R;

public final class FragmentRftListenerRadioMasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Typed as FrameLayout, so bind's cast throws ClassCastException if the view under fl_player is
   * of another type.
   */
  @NonNull
  public final FrameLayout flPlayer;

  @NonNull
  public final ImageView ivAllChannel;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llChannelContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tlTabs;

  /**
   * Left as a plain View, so the view under v_divider may be of any type.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so every instance comes from bind with all ten children already verified as non-null.
   */
  private FragmentRftListenerRadioMasBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull FrameLayout flPlayer,
      @NonNull ImageView ivAllChannel, @NonNull ImageView ivShare,
      @NonNull LinearLayout llChannelContainer, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TabLayout tlTabs, @NonNull View vDivider,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.flPlayer = flPlayer;
    this.ivAllChannel = ivAllChannel;
    this.ivShare = ivShare;
    this.llChannelContainer = llChannelContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tlTabs = tlTabs;
    this.vDivider = vDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRftListenerRadioMasBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and has no LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRftListenerRadioMasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so root stays the layout root, and parent only supplies
    // LayoutParams. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_rft_listener_radio_mas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRftListenerRadioMasBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break is preceded by an assignment to id, so reading id after the block is legal and
    // gives the ID whose lookup failed.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.fl_player;
      FrameLayout flPlayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPlayer == null) {
        break missingId;
      }

      id = R.id.iv_all_channel;
      ImageView ivAllChannel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAllChannel == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_channel_container;
      LinearLayout llChannelContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llChannelContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tl_tabs;
      TabLayout tlTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // There is no cast here because the field is declared as View.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only when every lookup has succeeded. The root cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FragmentRftListenerRadioMasBinding((RelativeLayout) rootView, clContainer,
          flPlayer, ivAllChannel, ivShare, llChannelContainer, recyclerView, refreshLayout, tlTabs,
          vDivider, viewPager);
    }
    // Example: if cl_container and fl_player are found but iv_all_channel is not, id is
    // R.id.iv_all_channel and the message ends with that ID's full resource name. The later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
