/*
 * Gives typed access to the news_item_atlas_single layout: one RCImageView and two TextViews under
 * a RelativeLayout root. inflate builds the view tree and passes its root to bind. bind looks up
 * each required child by id and constructs the binding only after all of them are found. Otherwise
 * it throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemAtlasSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivNewsPic1;

  /**
   * This refers to the root view itself, the same object getRoot returns, because bind casts
   * rootView rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final TextView tvPicNum;

  @NonNull
  public final TextView tvTitle;

  private NewsItemAtlasSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView ivNewsPic1, @NonNull RelativeLayout rlItemRoot,
      @NonNull TextView tvPicNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNewsPic1 = ivNewsPic1;
    this.rlItemRoot = rlItemRoot;
    this.tvPicNum = tvPicNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemAtlasSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemAtlasSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only to build layout params. Attaching happens through addView,
    // so the method returns the inflated root even when attachToParent is true, and a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_atlas_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemAtlasSingleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_news_pic1;
      RCImageView ivNewsPic1 = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic1 == null) {
        break missingId;
      }

      // Casting the root here means bind throws ClassCastException if rootView is not a
      // RelativeLayout, before tv_pic_num is even looked up.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_pic_num;
      TextView tvPicNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPicNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NewsItemAtlasSingleBinding((RelativeLayout) rootView, ivNewsPic1, rlItemRoot,
          tvPicNum, tvTitle);
    }
    // If iv_news_pic1 and tv_pic_num resolve but tv_title does not, id is R.id.tv_title at the
    // break, and getResourceName turns it into the package:type/name string shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
