/*
 * Wraps the layout_channel_video_item layout: a RelativeLayout root holding two
 * AppCompatImageViews, a LinearLayout and an AppCompatTextView, all found by id. inflate creates
 * the tree, adds it to a parent on request, and hands it to bind. bind checks the four children in
 * a fixed order and returns a binding holding all of them, or throws with the name of the first
 * one missing.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dravator.basic.main.R;

public final class LayoutChannelVideoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView coverIv;

  @NonNull
  public final AppCompatImageView likeIv;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final AppCompatTextView likeNumTv;

  private LayoutChannelVideoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView coverIv, @NonNull AppCompatImageView likeIv,
      @NonNull LinearLayout likeLayout, @NonNull AppCompatTextView likeNumTv) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.likeIv = likeIv;
    this.likeLayout = likeLayout;
    this.likeNumTv = likeNumTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChannelVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChannelVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself; the manual add
    // below makes attachment depend on attachToParent alone.
    View root = inflater.inflate(R.layout.layout_channel_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChannelVideoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The ids here are camelCase and match the field names; with coverIv and likeIv present but
      // likeLayout absent, the break leaves id at R.id.likeLayout, and likeNumTv is never
      // searched.
      id = R.id.coverIv;
      // A null result casts without error and is caught by the check below; a view of another type
      // under this id throws ClassCastException here instead.
      AppCompatImageView coverIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.likeIv;
      AppCompatImageView likeIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (likeIv == null) {
        break missingId;
      }

      id = R.id.likeLayout;
      LinearLayout likeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.likeNumTv;
      AppCompatTextView likeNumTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (likeNumTv == null) {
        break missingId;
      }

      return new LayoutChannelVideoItemBinding((RelativeLayout) rootView, coverIv, likeIv,
          likeLayout, likeNumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
