/*
 * Binds the views of activity_short_video_channel_home. The inflate methods build the layout, and
 * bind looks up each required child by id. Once all are found, bind hands back typed references to
 * the root LinearLayout and six child views. If any view is missing, bind fails at once with the
 * resource name of the first id it could not find, and no binding is built.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.main.R;

/**
 * Binds activity_short_video_channel_home: the channel header (close button, logo, name) above
 * the refreshable grid of the channel's videos.
 */
public final class ActivityShortVideoChannelHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView closePageIv;

  @NonNull
  public final ImageView channelLogoIv;

  @NonNull
  public final TextView channelNameTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor is private, so a binding only comes from inflate or bind, which check each
   * view first.
   */
  private ActivityShortVideoChannelHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headerLayout,
      @NonNull ImageView closePageIv,
      @NonNull ImageView channelLogoIv,
      @NonNull TextView channelNameTv,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.closePageIv = closePageIv;
    this.channelLogoIv = channelLogoIv;
    this.channelNameTv = channelNameTv;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortVideoChannelHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent, so layout params from the root tag are resolved without
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortVideoChannelHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand when asked. If attachToParent
    // is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_short_video_channel_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortVideoChannelHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The ids are checked in declaration order, so the first absent one is the one reported.
    missingId: {
      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.close_page_iv;
      ImageView closePageIv = ViewBindings.findChildViewById(rootView, id);
      if (closePageIv == null) {
        break missingId;
      }

      id = R.id.channel_logo_iv;
      ImageView channelLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (channelLogoIv == null) {
        break missingId;
      }

      id = R.id.channel_name_tv;
      TextView channelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (channelNameTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new ActivityShortVideoChannelHomeBinding((LinearLayout) rootView, headerLayout, closePageIv, channelLogoIv, channelNameTv, refreshLayout, recyclerView);
    }
    // getResourceName turns the int id into its "package:type/name" form, so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
