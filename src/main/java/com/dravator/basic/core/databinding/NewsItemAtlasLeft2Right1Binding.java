/*
 * Wraps the news_item_atlas_left2_right1 layout so callers get typed references to its three
 * RCImageView children, two TextViews and the root ConstraintLayout instead of looking them up by
 * id. The one-argument inflate delegates to the three-argument one, which inflates the layout and
 * hands the root to bind. bind resolves each child in a fixed order and only then calls the
 * private constructor, so every instance holds non-null fields. A layout lacking one of the ids
 * makes bind throw a NullPointerException naming the first missing one.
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

public final class NewsItemAtlasLeft2Right1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivNewsPic1;

  @NonNull
  public final RCImageView ivNewsPic2;

  @NonNull
  public final RCImageView ivNewsPic3;

  /**
   * This is the same object as rootView: bind assigns the root itself here rather than looking up
   * a child, so changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout newsSummaryPhotoIvGroup;

  @NonNull
  public final TextView tvPicNum;

  @NonNull
  public final TextView tvTitle;

  private NewsItemAtlasLeft2Right1Binding(@NonNull ConstraintLayout rootView,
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
  public static NewsItemAtlasLeft2Right1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container, so the layout_*
    // attributes on the layout's root are not turned into LayoutParams until some container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemAtlasLeft2Right1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call always inflates with attachToRoot false, even when attaching. parent only supplies
    // layout params here, and the explicit addView below does the attaching, so the returned view
    // is the layout's own root rather than parent. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.news_item_atlas_left2_right1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemAtlasLeft2Right1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_news_pic1;
      RCImageView ivNewsPic1 = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic1 == null) {
        break missingId;
      }

      id = R.id.iv_news_pic2;
      RCImageView ivNewsPic2 = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic2 == null) {
        break missingId;
      }

      id = R.id.iv_news_pic3;
      RCImageView ivNewsPic3 = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic3 == null) {
        break missingId;
      }

      // The cast comes before the text lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException even if tv_pic_num or tv_title is also absent.
      ConstraintLayout newsSummaryPhotoIvGroup = (ConstraintLayout) rootView;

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

      return new NewsItemAtlasLeft2Right1Binding((ConstraintLayout) rootView, ivNewsPic1, ivNewsPic2,
          ivNewsPic3, newsSummaryPhotoIvGroup, tvPicNum, tvTitle);
    }
    // id still holds the value set just before the failed lookup. For example, if iv_news_pic1 and
    // iv_news_pic2 resolve but iv_news_pic3 does not, id is R.id.iv_news_pic3 and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
