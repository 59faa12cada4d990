/*
 * Binds a carousel window item whose root is an RCRelativeLayout containing two further
 * RCRelativeLayout containers, an image, a more icon, a description and a title. inflate and bind
 * work as a chain: the layout is inflated and optionally attached. Every one of the six children
 * is then looked up by id before the immutable binding is built, so no field is ever left null.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class LayoutCarouselWindowBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final RCRelativeLayout flContainer;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RCRelativeLayout rlContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private LayoutCarouselWindowBinding(@NonNull RCRelativeLayout rootView,
      @NonNull RCRelativeLayout flContainer, @NonNull RCImageView ivImg, @NonNull ImageView ivMore,
      @NonNull RCRelativeLayout rlContainer, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivImg = ivImg;
    this.ivMore = ivMore;
    this.rlContainer = rlContainer;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-appropriate layout params without
    // adding it; the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.layout_carousel_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselWindowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.fl_container;
      RCRelativeLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // This layout uses snake_case ids such as iv_img and tv_title, unlike bindings that look up
      // ivImg or tvTitle; the lookup id and the layout id must agree.
      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RCRelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // When only the title is absent, all five earlier lookups pass and id ends as R.id.tv_title,
      // which is the name put in the exception.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // flContainer and rlContainer are distinct children of the root, both of the same class as
      // the root itself.
      return new LayoutCarouselWindowBinding((RCRelativeLayout) rootView, flContainer, ivImg, ivMore,
          rlContainer, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
