/*
 * Inflates the news_item_one_photo_big_xa_tv_review layout, whose root is a RelativeLayout, and
 * exposes its children as final public fields. inflate passes the new root to bind, which finds
 * five children by id in order and builds the instance through the private constructor. A null
 * lookup ends the sequence and throws a NullPointerException with that id's name, so a returned
 * binding has every field set.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.Marquee3TextView;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemOnePhotoBigXaTvReviewBinding implements ViewBinding {
  /**
   * The RelativeLayout root, shared with rlItemRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTvTitle;

  @NonNull
  public final RCImageView ivNewsPic;

  @NonNull
  public final ImageView ivTvTitle;

  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final SpannableTextView tvNewsTitle;

  @NonNull
  public final Marquee3TextView tvTvTitle;

  /**
   * Only bind constructs this, after its null checks have passed.
   */
  private NewsItemOnePhotoBigXaTvReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTvTitle, @NonNull RCImageView ivNewsPic,
      @NonNull ImageView ivTvTitle, @NonNull RelativeLayout rlItemRoot,
      @NonNull SpannableTextView tvNewsTitle, @NonNull Marquee3TextView tvTvTitle) {
    this.rootView = rootView;
    this.clTvTitle = clTvTitle;
    this.ivNewsPic = ivNewsPic;
    this.ivTvTitle = ivTvTitle;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
    this.tvTvTitle = tvTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root receives no layout params from a container and stays detached.
   */
  @NonNull
  public static NewsItemOnePhotoBigXaTvReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemOnePhotoBigXaTvReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout itself. When attaching is requested,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.news_item_one_photo_big_xa_tv_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's RelativeLayout root. Mismatched classes under any id throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static NewsItemOnePhotoBigXaTvReviewBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups stop at the first null, so with cl_tv_title and tv_tv_title both absent, only
      // cl_tv_title is reported.
      id = R.id.cl_tv_title;
      ConstraintLayout clTvTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTvTitle == null) {
        break missingId;
      }

      id = R.id.iv_news_pic;
      RCImageView ivNewsPic = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.iv_tv_title;
      ImageView ivTvTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTvTitle == null) {
        break missingId;
      }

      // Cast from the root instead of searched for, so it cannot trigger the missing-view error.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_news_title;
      SpannableTextView tvNewsTitle = (SpannableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_tv_title;
      Marquee3TextView tvTvTitle = (Marquee3TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTvTitle == null) {
        break missingId;
      }

      return new NewsItemOnePhotoBigXaTvReviewBinding((RelativeLayout) rootView, clTvTitle, ivNewsPic,
          ivTvTitle, rlItemRoot, tvNewsTitle, tvTvTitle);
    }
    // Turns the failing id into its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
