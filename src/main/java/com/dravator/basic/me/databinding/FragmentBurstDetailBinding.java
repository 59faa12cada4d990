/*
 * Gives typed access to the fragment_burst_detail layout, a NestedScrollView root holding two
 * RelativeLayouts, a NineGridView, eight TextViews, an XYVideoPlayer and a plain View. inflate
 * builds the tree and passes its root to bind, which resolves thirteen children by id in
 * declaration order. Only when every lookup succeeds is the constructor called, so each public
 * field is non-null for the life of the binding; otherwise bind throws with the resource name of
 * the first id it failed to find.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.NineGridView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.me.R;

public final class FragmentBurstDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to NestedScrollView, so the layout's top
   * element must be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout constrainLayout;

  @NonNull
  public final NineGridView imgBurst;

  @NonNull
  public final RelativeLayout rlFile;

  @NonNull
  public final TextView tvCheckExplain;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRelayStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final XYVideoPlayer videoplayer;

  /**
   * Typed as plain View, so whatever widget carries the id view is accepted without a cast
   * failure.
   */
  @NonNull
  public final View view;

  private FragmentBurstDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout constrainLayout, @NonNull NineGridView imgBurst,
      @NonNull RelativeLayout rlFile, @NonNull TextView tvCheckExplain,
      @NonNull TextView tvCheckTime, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvRelayStatus, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName, @NonNull XYVideoPlayer videoplayer, @NonNull View view) {
    this.rootView = rootView;
    this.constrainLayout = constrainLayout;
    this.imgBurst = imgBurst;
    this.rlFile = rlFile;
    this.tvCheckExplain = tvCheckExplain;
    this.tvCheckTime = tvCheckTime;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvRelayStatus = tvRelayStatus;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.videoplayer = videoplayer;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBurstDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no container, so the root has no parent-derived layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBurstDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; parent only supplies layout params, and attachment, if
    // requested, happens via addView, which needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_burst_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBurstDetailBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to report its id.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the id that came
      // back null.
      id = R.id.constrain_layout;
      RelativeLayout constrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayout == null) {
        break missingId;
      }

      id = R.id.img_burst;
      // findChildViewById is generic, so the cast to NineGridView happens at this assignment; a
      // different widget type under img_burst throws ClassCastException here instead of the
      // missing-view message.
      NineGridView imgBurst = ViewBindings.findChildViewById(rootView, id);
      if (imgBurst == null) {
        break missingId;
      }

      id = R.id.rl_file;
      RelativeLayout rlFile = ViewBindings.findChildViewById(rootView, id);
      if (rlFile == null) {
        break missingId;
      }

      id = R.id.tv_check_explain;
      TextView tvCheckExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckExplain == null) {
        break missingId;
      }

      id = R.id.tv_check_time;
      TextView tvCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_relay_status;
      TextView tvRelayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRelayStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      // Same rule for the video player: a view of another type under videoplayer fails with
      // ClassCastException, while an absent one ends in the NullPointerException below.
      XYVideoPlayer videoplayer = ViewBindings.findChildViewById(rootView, id);
      if (videoplayer == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All thirteen lookups passed; the views are handed over in the constructor's parameter
      // order, which matches the order the fields are declared.
      return new FragmentBurstDetailBinding((NestedScrollView) rootView, constrainLayout, imgBurst,
          rlFile, tvCheckExplain, tvCheckTime, tvContent, tvDate, tvRelayStatus, tvStatus, tvTitle,
          tvUserName, videoplayer, view);
    }
    // getResourceName turns the numeric id into a package:type/name string, so when tv_status is
    // the first missing view the message ends in id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
