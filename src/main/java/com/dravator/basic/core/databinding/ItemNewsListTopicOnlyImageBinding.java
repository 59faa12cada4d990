/*
 * Binds the item_news_list_topic_only_image layout, a RelativeLayout root around one RCImageView.
 * inflate produces the tree and passes its root to bind. bind searches only for iv_news_pic.
 * rlItemRoot is the root itself rather than a found child, so it needs no lookup and cannot be
 * reported missing.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemNewsListTopicOnlyImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivNewsPic;

  /**
   * Always the same object that getRoot returns, because bind assigns the cast root to it.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  private ItemNewsListTopicOnlyImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView ivNewsPic, @NonNull RelativeLayout rlItemRoot) {
    this.rootView = rootView;
    this.ivNewsPic = ivNewsPic;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsListTopicOnlyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching and added to the parent afterwards only when asked.
   * Passing a null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static ItemNewsListTopicOnlyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_list_topic_only_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsListTopicOnlyImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Only one lookup can break out of this block, so any missing-view error here names
    // iv_news_pic.
    missingId: {
      id = R.id.iv_news_pic;
      RCImageView ivNewsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      // The root stands in for its own id, so no search is made. A root that is not a
      // RelativeLayout throws ClassCastException here, after iv_news_pic was found.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      return new ItemNewsListTopicOnlyImageBinding((RelativeLayout) rootView, ivNewsPic, rlItemRoot
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
