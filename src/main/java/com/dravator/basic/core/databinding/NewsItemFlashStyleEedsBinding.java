/*
 * Binds the eeds flash item style, a FrameLayout root with a ViewFlipper, an ImageView and a
 * TextView. Every inflate path funnels into bind, which checks the ids homepage_notice_vf,
 * iv_news_pic and tv_more in that order and throws on the first missing one.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemFlashStyleEedsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewFlipper homepageNoticeVf;

  @NonNull
  public final ImageView ivNewsPic;

  /**
   * The root itself, reachable under both this name and getRoot().
   */
  @NonNull
  public final FrameLayout rlItemRoot;

  /**
   * 更多
   */
  @NonNull
  public final TextView tvMore;

  private NewsItemFlashStyleEedsBinding(@NonNull FrameLayout rootView,
      @NonNull ViewFlipper homepageNoticeVf, @NonNull ImageView ivNewsPic,
      @NonNull FrameLayout rlItemRoot, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.homepageNoticeVf = homepageNoticeVf;
    this.ivNewsPic = ivNewsPic;
    this.rlItemRoot = rlItemRoot;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemFlashStyleEedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemFlashStyleEedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that the root view, not the parent, is passed to bind;
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.news_item_flash_style_eeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemFlashStyleEedsBinding bind(@NonNull View rootView) {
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

      // Placed in field order between the lookups; the cast needs a FrameLayout root and fails
      // with ClassCastException otherwise, before tv_more is searched.
      FrameLayout rlItemRoot = (FrameLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // All three lookups returned non-null here, which is what lets the constructor's @NonNull
      // parameters hold.
      return new NewsItemFlashStyleEedsBinding((FrameLayout) rootView, homepageNoticeVf, ivNewsPic,
          rlItemRoot, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
