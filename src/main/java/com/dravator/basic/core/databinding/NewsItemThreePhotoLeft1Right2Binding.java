/*
 * Binds the news_item_three_photo_left1_right2 layout. It exposes three RCImageView pictures, a
 * ConstraintLayout picture group, a SpannableTextView title and a plain voice view, with the
 * RelativeLayout root reused as rlItemRoot. Both inflate overloads end in bind. bind performs six
 * id lookups in order and throws on the first missing one.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemThreePhotoLeft1Right2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivNewsPic1;

  @NonNull
  public final RCImageView ivNewsPic2;

  @NonNull
  public final RCImageView ivNewsPic3;

  /**
   * Same id as the picture group in NewsItemThreePhotoBinding, but typed ConstraintLayout here,
   * where that binding expects a LinearLayout. Binding that other layout with this class would get
   * past the three picture lookups and then fail with ClassCastException at this lookup.
   */
  @NonNull
  public final ConstraintLayout newsSummaryPhotoIvGroup;

  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final SpannableTextView tvNewsTitle;

  @NonNull
  public final View viewVoice;

  private NewsItemThreePhotoLeft1Right2Binding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView ivNewsPic1, @NonNull RCImageView ivNewsPic2,
      @NonNull RCImageView ivNewsPic3, @NonNull ConstraintLayout newsSummaryPhotoIvGroup,
      @NonNull RelativeLayout rlItemRoot, @NonNull SpannableTextView tvNewsTitle,
      @NonNull View viewVoice) {
    this.rootView = rootView;
    this.ivNewsPic1 = ivNewsPic1;
    this.ivNewsPic2 = ivNewsPic2;
    this.ivNewsPic3 = ivNewsPic3;
    this.newsSummaryPhotoIvGroup = newsSummaryPhotoIvGroup;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
    this.viewVoice = viewVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemThreePhotoLeft1Right2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent serves only for layout params; addView
   * attaches afterwards. A true flag with a null parent throws NullPointerException.
   */
  @NonNull
  public static NewsItemThreePhotoLeft1Right2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_three_photo_left1_right2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemThreePhotoLeft1Right2Binding bind(@NonNull View rootView) {
    // Assigned before every lookup, so the error path after a break reports the id that was not
    // found.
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

      id = R.id.news_summary_photo_iv_group;
      ConstraintLayout newsSummaryPhotoIvGroup = ViewBindings.findChildViewById(rootView, id);
      if (newsSummaryPhotoIvGroup == null) {
        break missingId;
      }

      // Cast after four lookups; a root that is not a RelativeLayout throws ClassCastException
      // here, while missing views before this point are reported first.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_news_title;
      SpannableTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.view_voice;
      View viewVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewVoice == null) {
        break missingId;
      }

      return new NewsItemThreePhotoLeft1Right2Binding((RelativeLayout) rootView, ivNewsPic1,
          ivNewsPic2, ivNewsPic3, newsSummaryPhotoIvGroup, rlItemRoot, tvNewsTitle, viewVoice);
    }
    // Only a break reaches this point. For example, with tv_news_title absent, the message carries
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
