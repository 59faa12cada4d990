/*
 * Binds the news_item_custom_ratio layout to typed fields: a ConstraintLayout root holding an
 * RCImageView picture, a duration row with its text, and a SpannableTextView title. inflate
 * produces the view tree, and bind resolves the four children in declaration order before the
 * private constructor stores them. The binding does not change afterwards.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemCustomRatioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivNewsPic;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final SpannableTextView tvNewsTitle;

  private NewsItemCustomRatioBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivNewsPic, @NonNull LinearLayout llDuration,
      @NonNull TextView tvDuration, @NonNull SpannableTextView tvNewsTitle) {
    this.rootView = rootView;
    this.ivNewsPic = ivNewsPic;
    this.llDuration = llDuration;
    this.tvDuration = tvDuration;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemCustomRatioBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemCustomRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the actual attach happens in addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_custom_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemCustomRatioBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_news_pic;
      RCImageView ivNewsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.ll_duration;
      // llDuration and tvDuration are looked up as two independent required views. Removing either
      // id from the layout makes bind throw.
      LinearLayout llDuration = ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      SpannableTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes last. A root of another type passes all lookups
      // and then throws ClassCastException.
      return new NewsItemCustomRatioBinding((ConstraintLayout) rootView, ivNewsPic, llDuration,
          tvDuration, tvNewsTitle);
    }
    // Converts the numeric id to its package:type/entry resource name, ending in id/tv_duration
    // when that view is missing, so the error names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
