/*
 * Holds typed references to the views of the item_live_exploration_shop layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes it to bind, which also accepts a root
 * inflated elsewhere. bind looks up ivPic as the rounded-corner image type and ivState as a plain
 * ImageView, then the title text. The instance is built only when all three are found, and the
 * first missing id ends in an exception.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLiveExplorationShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvTitle;

  private ItemLiveExplorationShopBinding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView ivPic, @NonNull ImageView ivState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivState = ivState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveExplorationShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveExplorationShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView only on request keeps parent's layout
    // params while leaving attachment optional. bind runs in either case.
    View root = inflater.inflate(R.layout.item_live_exploration_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveExplorationShopBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order and id tracks the current one. If iv_state is missing, iv_pic
    // has already been found, tv_title is never tried, and the message names iv_state.
    missingId: {
      id = R.id.iv_pic;
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all lookups succeed, so a different root type
      // throws ClassCastException here instead of the missing-view exception.
      return new ItemLiveExplorationShopBinding((RelativeLayout) rootView, ivPic, ivState, tvTitle);
    }
    // Reached only by break; the stored id is turned into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
