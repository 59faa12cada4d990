/*
 * Binds the three-photo news item layout. It exposes three ConstraintLayouts, three RCImageView
 * pictures, a LinearLayout picture group, an atlas tag TextView, a SpannableTextView title and a
 * plain voice view. The RelativeLayout root is reused as rlItemRoot. Both inflate overloads feed
 * bind, which looks up the ten child ids in turn. If one is absent, bind throws
 * NullPointerException carrying that id's resource name, so callers either get a fully populated
 * binding or an exception.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemThreePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout ivNewsLayout1;

  @NonNull
  public final ConstraintLayout ivNewsLayout2;

  @NonNull
  public final ConstraintLayout ivNewsLayout3;

  @NonNull
  public final RCImageView ivNewsPic1;

  @NonNull
  public final RCImageView ivNewsPic2;

  @NonNull
  public final RCImageView ivNewsPic3;

  @NonNull
  public final LinearLayout newsSummaryPhotoIvGroup;

  /**
   * Not found by id: it is the root view itself, so rlItemRoot and getRoot() refer to one object.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final TextView tvAtlasTag;

  @NonNull
  public final SpannableTextView tvNewsTitle;

  /**
   * Declared as plain View, so bind accepts a view of any class under view_voice without a cast
   * failure.
   */
  @NonNull
  public final View viewVoice;

  /**
   * Private; only bind constructs instances, once every lookup is non-null.
   */
  private NewsItemThreePhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout ivNewsLayout1, @NonNull ConstraintLayout ivNewsLayout2,
      @NonNull ConstraintLayout ivNewsLayout3, @NonNull RCImageView ivNewsPic1,
      @NonNull RCImageView ivNewsPic2, @NonNull RCImageView ivNewsPic3,
      @NonNull LinearLayout newsSummaryPhotoIvGroup, @NonNull RelativeLayout rlItemRoot,
      @NonNull TextView tvAtlasTag, @NonNull SpannableTextView tvNewsTitle,
      @NonNull View viewVoice) {
    this.rootView = rootView;
    this.ivNewsLayout1 = ivNewsLayout1;
    this.ivNewsLayout2 = ivNewsLayout2;
    this.ivNewsLayout3 = ivNewsLayout3;
    this.ivNewsPic1 = ivNewsPic1;
    this.ivNewsPic2 = ivNewsPic2;
    this.ivNewsPic3 = ivNewsPic3;
    this.newsSummaryPhotoIvGroup = newsSummaryPhotoIvGroup;
    this.rlItemRoot = rlItemRoot;
    this.tvAtlasTag = tvAtlasTag;
    this.tvNewsTitle = tvNewsTitle;
    this.viewVoice = viewVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemThreePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only contributes layout params, then calls addView when
   * asked. A true flag with a null parent throws NullPointerException there.
   */
  @NonNull
  public static NewsItemThreePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_three_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemThreePhotoBinding bind(@NonNull View rootView) {
    int id;
    // On any break, id still holds the last id assigned, which is the one whose lookup returned
    // null.
    missingId: {
      id = R.id.iv_news_layout1;
      ConstraintLayout ivNewsLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsLayout1 == null) {
        break missingId;
      }

      id = R.id.iv_news_layout2;
      ConstraintLayout ivNewsLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsLayout2 == null) {
        break missingId;
      }

      id = R.id.iv_news_layout3;
      ConstraintLayout ivNewsLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsLayout3 == null) {
        break missingId;
      }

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
      LinearLayout newsSummaryPhotoIvGroup = ViewBindings.findChildViewById(rootView, id);
      if (newsSummaryPhotoIvGroup == null) {
        break missingId;
      }

      // The root cast sits between lookups. A non-RelativeLayout root fails with
      // ClassCastException only after the first seven views were found, and a missing view among
      // those seven is reported first.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_atlas_tag;
      TextView tvAtlasTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAtlasTag == null) {
        break missingId;
      }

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

      // The root is cast a second time here; both casts yield the same object stored in
      // rlItemRoot.
      return new NewsItemThreePhotoBinding((RelativeLayout) rootView, ivNewsLayout1, ivNewsLayout2,
          ivNewsLayout3, ivNewsPic1, ivNewsPic2, ivNewsPic3, newsSummaryPhotoIvGroup, rlItemRoot,
          tvAtlasTag, tvNewsTitle, viewVoice);
    }
    // For example, a layout lacking tv_atlas_tag but holding all earlier views throws with the
    // resource name of tv_atlas_tag in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
