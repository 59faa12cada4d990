/*
 * Wraps an inflated item_vertical_video tree, whose root is a LinearLayout, and exposes its child
 * views as typed final fields. Both inflate overloads create the tree and pass its root to bind,
 * which finds every required child by id before calling the private constructor, so an instance
 * never holds a missing view. A missing child makes bind throw NullPointerException naming that
 * id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemVerticalVideoBinding implements ViewBinding {
  /**
   * Set from the same object as rlItemRoot, since bind passes the cast root for both, so the two
   * fields always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final LinearLayout newsLayout;

  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final SpannableTextView tvNewsTitle;

  @NonNull
  public final TextView tvPraiseCount;

  @NonNull
  public final TextView tvVisitCount;

  private ItemVerticalVideoBinding(@NonNull LinearLayout rootView, @NonNull RCImageView ivPic,
      @NonNull LinearLayout newsLayout, @NonNull LinearLayout rlItemRoot,
      @NonNull SpannableTextView tvNewsTitle, @NonNull TextView tvPraiseCount,
      @NonNull TextView tvVisitCount) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.newsLayout = newsLayout;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
    this.tvPraiseCount = tvPraiseCount;
    this.tvVisitCount = tvVisitCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, which is what bind expects; parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.item_vertical_video, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the lookup with its id.
    int id;
    missingId: {
      id = R.id.iv_pic;
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.news_layout;
      LinearLayout newsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsLayout == null) {
        break missingId;
      }

      // rlItemRoot is the root itself, so no lookup is needed; a root that is not a LinearLayout
      // throws ClassCastException here, before tv_news_title and the later ids are checked.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.tv_news_title;
      SpannableTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_praise_count;
      TextView tvPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_visit_count;
      TextView tvVisitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitCount == null) {
        break missingId;
      }

      return new ItemVerticalVideoBinding((LinearLayout) rootView, ivPic, newsLayout,
          rlItemRoot, tvNewsTitle, tvPraiseCount, tvVisitCount);
    }
    // Example: with tv_praise_count absent, id still holds R.id.tv_praise_count and the message
    // ends with its resource name, of the form package:id/tv_praise_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
