/*
 * Binds the news_item_atlas_left1_right2 layout, a ConstraintLayout with three RCImageView
 * pictures, tvPicNum and tvTitle. inflate inflates detached, attaches only on request, and calls
 * bind. bind resolves five ids in order and reuses the root as newsSummaryPhotoIvGroup. On the
 * first id not found, bind throws a NullPointerException whose message carries that id's resource
 * name.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemAtlasLeft1Right2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivNewsPic1;

  @NonNull
  public final RCImageView ivNewsPic2;

  @NonNull
  public final RCImageView ivNewsPic3;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout newsSummaryPhotoIvGroup;

  @NonNull
  public final TextView tvPicNum;

  @NonNull
  public final TextView tvTitle;

  private NewsItemAtlasLeft1Right2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivNewsPic1, @NonNull RCImageView ivNewsPic2,
      @NonNull RCImageView ivNewsPic3, @NonNull ConstraintLayout newsSummaryPhotoIvGroup,
      @NonNull TextView tvPicNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNewsPic1 = ivNewsPic1;
    this.ivNewsPic2 = ivNewsPic2;
    this.ivNewsPic3 = ivNewsPic3;
    this.newsSummaryPhotoIvGroup = newsSummaryPhotoIvGroup;
    this.tvPicNum = tvPicNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemAtlasLeft1Right2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemAtlasLeft1Right2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached here so the addView below is the single attach; parent lends layout params
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_atlas_left1_right2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemAtlasLeft1Right2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_news_pic1;
      RCImageView ivNewsPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic1 == null) {
        break missingId;
      }

      id = R.id.iv_news_pic2;
      RCImageView ivNewsPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic2 == null) {
        break missingId;
      }

      id = R.id.iv_news_pic3;
      RCImageView ivNewsPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic3 == null) {
        break missingId;
      }

      // No lookup for this field: the root itself is used, so there is no missing-id check, and a
      // root that is not a ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout newsSummaryPhotoIvGroup = (ConstraintLayout) rootView;

      id = R.id.tv_pic_num;
      TextView tvPicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPicNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new NewsItemAtlasLeft1Right2Binding((ConstraintLayout) rootView, ivNewsPic1, ivNewsPic2,
          ivNewsPic3, newsSummaryPhotoIvGroup, tvPicNum, tvTitle);
    }
    // id holds the last id assigned, e.g. R.id.tv_pic_num if the three pictures were found but
    // tvPicNum was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
