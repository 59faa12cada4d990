/*
 * Binds news_item_one_photo_big_bh_topic, a RelativeLayout root with an RCImageView iv_news_pic, a
 * LinearLayout ll_title_container and a SpannableTextView tv_news_title. The inflate overloads
 * create the tree and hand its root to bind. bind looks up the three children in that order and
 * throws naming the first missing one; only when all three are found is the binding built. getRoot
 * and rlItemRoot both give the root itself.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemOnePhotoBigBhTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivNewsPic;

  @NonNull
  public final LinearLayout llTitleContainer;

  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final SpannableTextView tvNewsTitle;

  /**
   * Private, so every instance comes from bind with all three looked-up views found.
   */
  private NewsItemOnePhotoBigBhTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView ivNewsPic, @NonNull LinearLayout llTitleContainer,
      @NonNull RelativeLayout rlItemRoot, @NonNull SpannableTextView tvNewsTitle) {
    this.rootView = rootView;
    this.ivNewsPic = ivNewsPic;
    this.llTitleContainer = llTitleContainer;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemOnePhotoBigBhTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemOnePhotoBigBhTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the layout root, not the parent, comes back for bind.
    // The parent only provides layout params here.
    View root = inflater.inflate(R.layout.news_item_one_photo_big_bh_topic, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemOnePhotoBigBhTopicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_news_pic;
      RCImageView ivNewsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.ll_title_container;
      LinearLayout llTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTitleContainer == null) {
        break missingId;
      }

      // Cast after two lookups and without updating id. A root that is not a RelativeLayout throws
      // ClassCastException only if iv_news_pic and ll_title_container were found.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_news_title;
      SpannableTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new NewsItemOnePhotoBigBhTopicBinding((RelativeLayout) rootView, ivNewsPic,
          llTitleContainer, rlItemRoot, tvNewsTitle);
    }
    // Example: iv_news_pic is found and ll_title_container is absent, so id is
    // R.id.ll_title_container and tv_news_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
