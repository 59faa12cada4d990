/*
 * Binds the news_item_flash_ck layout to typed fields: a ConstraintLayout root with a ViewFlipper,
 * an image, and a text view named tvMore. inflate leads to bind, which looks up three children,
 * reuses the root as rlItemRoot, and builds the final binding.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemFlashCkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewFlipper homepageNoticeVf;

  @NonNull
  public final ImageView ivNewsPic;

  @NonNull
  public final ConstraintLayout rlItemRoot;

  @NonNull
  public final TextView tvMore;

  private NewsItemFlashCkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewFlipper homepageNoticeVf, @NonNull ImageView ivNewsPic,
      @NonNull ConstraintLayout rlItemRoot, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.homepageNoticeVf = homepageNoticeVf;
    this.ivNewsPic = ivNewsPic;
    this.rlItemRoot = rlItemRoot;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemFlashCkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so layout params must come from wherever
    // the caller later adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemFlashCkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching happens in addView below and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.news_item_flash_ck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemFlashCkBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.homepage_notice_vf;
      ViewFlipper homepageNoticeVf = ViewBindings.findChildViewById(rootView, id);
      if (homepageNoticeVf == null) {
        break missingId;
      }

      id = R.id.iv_news_pic;
      ImageView ivNewsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      // rlItemRoot is rootView itself. The cast runs after two lookups and before tv_more, so a
      // wrong root type fails with ClassCastException only once the flipper and picture were
      // found.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new NewsItemFlashCkBinding((ConstraintLayout) rootView, homepageNoticeVf, ivNewsPic,
          rlItemRoot, tvMore);
    }
    // Suppose homepage_notice_vf is present but iv_news_pic is missing. id then still holds
    // iv_news_pic, which this turns into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
