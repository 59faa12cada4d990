/*
 * Turns the news_item_weather_news_style layout into an object holding its RelativeLayout root and
 * eight views beneath it: three FrameLayouts, three TextViews, an ImageView and a LinearLayout.
 * inflate builds the view tree and hands its root to bind, which looks up each child by ID in a
 * fixed order. Any missing child stops the lookup with a NullPointerException naming that ID, so a
 * binding exists only when every field is non-null.
 */
package com.dravator.basic.core.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemWeatherNewsStyleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flCenter;

  @NonNull
  public final FrameLayout flEnd;

  @NonNull
  public final FrameLayout flFirst;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTitleContainer;

  /**
   * Same object as the view returned by getRoot; bind casts the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvFirst;

  private NewsItemWeatherNewsStyleBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flCenter, @NonNull FrameLayout flEnd, @NonNull FrameLayout flFirst,
      @NonNull ImageView ivClose, @NonNull LinearLayout llTitleContainer,
      @NonNull RelativeLayout rlItemRoot, @NonNull TextView tvCenter, @NonNull TextView tvEnd,
      @NonNull TextView tvFirst) {
    this.rootView = rootView;
    this.flCenter = flCenter;
    this.flEnd = flEnd;
    this.flFirst = flFirst;
    this.ivClose = ivClose;
    this.llTitleContainer = llTitleContainer;
    this.rlItemRoot = rlItemRoot;
    this.tvCenter = tvCenter;
    this.tvEnd = tvEnd;
    this.tvFirst = tvFirst;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemWeatherNewsStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemWeatherNewsStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, because inflate with attachToRoot
    // true would return the parent instead of the layout root. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.news_item_weather_news_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemWeatherNewsStyleBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first missing view. If
    // fl_center and tv_end are both absent, the message names fl_center only.
    int id;
    missingId: {
      id = R.id.fl_center;
      FrameLayout flCenter = ViewBindings.findChildViewById(rootView, id);
      if (flCenter == null) {
        break missingId;
      }

      id = R.id.fl_end;
      FrameLayout flEnd = ViewBindings.findChildViewById(rootView, id);
      if (flEnd == null) {
        break missingId;
      }

      id = R.id.fl_first;
      FrameLayout flFirst = ViewBindings.findChildViewById(rootView, id);
      if (flFirst == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_title_container;
      LinearLayout llTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTitleContainer == null) {
        break missingId;
      }

      // The cast comes after five lookups. A root of the wrong type therefore fails with
      // ClassCastException only once those five children were found.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      return new NewsItemWeatherNewsStyleBinding((RelativeLayout) rootView, flCenter, flEnd,
          flFirst, ivClose, llTitleContainer, rlItemRoot, tvCenter, tvEnd, tvFirst);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
