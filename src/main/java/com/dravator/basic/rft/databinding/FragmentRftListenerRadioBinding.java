/*
 * Exposes the ten required children of the fragment_rft_listener_radio layout as final typed
 * fields next to a RelativeLayout root. These include an XYRadioPlayer, a TabLayout and a
 * ViewPager2. inflate produces the tree and passes it to bind. bind finds each child by ID in
 * field order and casts it. It then either constructs the binding or throws NullPointerException
 * carrying the resource name of the first missing ID.
 */
package com.dravator.basic.rft.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dravator.basic.core.widget.media.XYRadioPlayer;
import com.dravator.basic.rft.R;

public final class FragmentRftListenerRadioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound under audio_player, and bind casts it to XYRadioPlayer, so a different view type under
   * that ID throws ClassCastException.
   */
  @NonNull
  public final XYRadioPlayer audioPlayer;

  @NonNull
  public final ConstraintLayout clContainer;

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
   * Kept as a plain View, so any view type under v_divider is accepted.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, once every view has been found and is non-null.
   */
  private FragmentRftListenerRadioBinding(@NonNull RelativeLayout rootView,
      @NonNull XYRadioPlayer audioPlayer, @NonNull ConstraintLayout clContainer,
      @NonNull ImageView ivAllChannel, @NonNull ImageView ivShare,
      @NonNull LinearLayout llChannelContainer, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TabLayout tlTabs, @NonNull View vDivider,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.audioPlayer = audioPlayer;
    this.clContainer = clContainer;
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
  public static FragmentRftListenerRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Called with no parent, so the root is neither attached nor given LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRftListenerRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches, so root is the layout root. Attachment happens through addView
    // instead, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rft_listener_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRftListenerRadioBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is written before every break, so after the block it definitely holds the ID whose lookup
    // came back null.
    missingId: {
      id = R.id.audio_player;
      XYRadioPlayer audioPlayer = (XYRadioPlayer) ViewBindings.findChildViewById(rootView, id);
      if (audioPlayer == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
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
      // No cast is needed because the field's type is View.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new FragmentRftListenerRadioBinding((RelativeLayout) rootView, audioPlayer,
          clContainer, ivAllChannel, ivShare, llChannelContainer, recyclerView, refreshLayout,
          tlTabs, vDivider, viewPager);
    }
    // Example: if audio_player exists but cl_container does not, id is R.id.cl_container, and the
    // message ends with that ID's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
