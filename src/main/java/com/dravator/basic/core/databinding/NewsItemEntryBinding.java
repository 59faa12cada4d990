/*
 * Binds the news_item_entry layout to typed fields: a RelativeLayout root with an RCImageView
 * cover and three text views. Both inflate overloads lead to bind, which requires every child. The
 * binding it returns has final, non-null fields.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivCover;

  /**
   * Typed as TextView, not an image view. bind resolves iv_entry_status into this type, so the
   * layout must declare a TextView or subclass under that id.
   */
  @NonNull
  public final TextView ivEntryStatus;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvNewsTitle;

  private NewsItemEntryBinding(@NonNull RelativeLayout rootView, @NonNull RCImageView ivCover,
      @NonNull TextView ivEntryStatus, @NonNull TextView tvDetail, @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivEntryStatus = ivEntryStatus;
    this.tvDetail = tvDetail;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true the root is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemEntryBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_cover;
      RCImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_entry_status;
      TextView ivEntryStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivEntryStatus == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // All four lookups passed; the root is cast to RelativeLayout only now.
      return new NewsItemEntryBinding((RelativeLayout) rootView, ivCover, ivEntryStatus, tvDetail,
          tvNewsTitle);
    }
    // Reached with id set to the first absent view. For example, if the cover is missing it holds
    // iv_cover, and none of the text views were looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
