/*
 * Binds news_item_multi_channel_manual, whose LinearLayout root holds an RCImageView and a
 * MarqueeTextView. The root itself is also exposed as rlItemRoot. bind checks the two child ids in
 * order and throws naming the first absent one, and every inflate call ends in bind.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.MarqueeTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemMultiChannelManualBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView rlCircle;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final MarqueeTextView tvNewsTitle;

  /**
   * Private; bind passes the root both as rootView and as rlItemRoot.
   */
  private NewsItemMultiChannelManualBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView rlCircle, @NonNull LinearLayout rlItemRoot,
      @NonNull MarqueeTextView tvNewsTitle) {
    this.rootView = rootView;
    this.rlCircle = rlCircle;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemMultiChannelManualBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemMultiChannelManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; the addView below does the attaching, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_multi_channel_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemMultiChannelManualBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rl_circle;
      RCImageView rlCircle = ViewBindings.findChildViewById(rootView, id);
      if (rlCircle == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so id goes straight from R.id.rl_circle to
      // R.id.tv_news_title with no check in between.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.tv_news_title;
      MarqueeTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new NewsItemMultiChannelManualBinding((LinearLayout) rootView, rlCircle, rlItemRoot,
          tvNewsTitle);
    }
    // Names whichever of rl_circle or tv_news_title was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
