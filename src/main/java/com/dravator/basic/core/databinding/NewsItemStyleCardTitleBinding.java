/*
 * Inflates or wraps the card-title item layout and gives typed access to its header views, all
 * resolved once inside bind. Both inflate overloads end in bind. bind checks each required id in a
 * fixed order and stops at the first one that is missing, so any binding it returns holds no null
 * views. The root does double duty as llHeader, so llHeader and getRoot return the same
 * LinearLayout.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

public final class NewsItemStyleCardTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImageTitle;

  @NonNull
  public final ImageView ivSubscribeLogo;

  @NonNull
  public final FrameLayout layoutImageTitle;

  /**
   * bind does not find this by id; it fills it with the cast root view, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView recommendMore;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private NewsItemStyleCardTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImageTitle, @NonNull ImageView ivSubscribeLogo,
      @NonNull FrameLayout layoutImageTitle, @NonNull LinearLayout llHeader,
      @NonNull TextView recommendMore, @NonNull TextView tvLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImageTitle = ivImageTitle;
    this.ivSubscribeLogo = ivSubscribeLogo;
    this.layoutImageTitle = layoutImageTitle;
    this.llHeader = llHeader;
    this.recommendMore = recommendMore;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemStyleCardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so parent only supplies layout
   * params. Attaching happens afterwards through addView. Passing true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static NewsItemStyleCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_style_card_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemStyleCardTitleBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_image_title;
      ImageView ivImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivImageTitle == null) {
        break missingId;
      }

      id = R.id.iv_subscribe_logo;
      ImageView ivSubscribeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribeLogo == null) {
        break missingId;
      }

      id = R.id.layout_image_title;
      FrameLayout layoutImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout. It runs only
      // after the first three lookups have succeeded.
      LinearLayout llHeader = (LinearLayout) rootView;

      id = R.id.recommend_more;
      TextView recommendMore = ViewBindings.findChildViewById(rootView, id);
      if (recommendMore == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NewsItemStyleCardTitleBinding((LinearLayout) rootView, ivImageTitle,
          ivSubscribeLogo, layoutImageTitle, llHeader, recommendMore, tvLabel, tvTitle);
    }
    // Reached only through a break. For example, if tv_label is absent but the three views before
    // it exist, the message ends with the resource name of tv_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
