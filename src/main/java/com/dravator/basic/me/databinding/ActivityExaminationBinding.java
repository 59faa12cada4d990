/*
 * Binds the activity_examination layout, whose root is a ConstraintLayout, to a final field for
 * each of its 25 required children. These are three CardViews, seven ImageViews, two plain Views
 * and thirteen TextViews. The inflate methods create the root detached and hand it to bind. bind
 * resolves every child by id in one pass and either returns a complete binding or throws, naming
 * the first absent id. The fields are set once in the private constructor and never reassigned, so
 * the views stay reachable for as long as the binding is held.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.me.R;

public final class ActivityExaminationBinding implements ViewBinding {
  /**
   * The field is typed as ConstraintLayout, so getRoot returns it without a cast; the one cast
   * happens in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three cards are looked up first, so a layout missing any of them fails before any image or
   * text view is checked.
   */
  @NonNull
  public final CardView cardBottom;

  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final CardView cardList;

  /**
   * iv_bac and iv_back are separate ids, and both must exist; a layout that has only one of them
   * fails in bind.
   */
  @NonNull
  public final ImageView ivBac;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final ImageView ivUserLogo;

  /**
   * line1 and line2 are plain View, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * findChildViewById searches only under rootView, so R.id.tv_1 and R.id.tv_2 resolve to the
   * views of this layout, even if other layouts reuse the same ids.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAnswerTimes;

  @NonNull
  public final TextView tvBottomDescription;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvFirstDescription;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreCount;

  @NonNull
  public final TextView tvSecondDescription;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvThirdDescription;

  @NonNull
  public final TextView tvThirdTitle;

  /**
   * Parameters follow the order in which bind finds the views. Many share a type, such as the
   * thirteen TextViews, so swapping two arguments would still compile but would wire the wrong
   * fields.
   */
  private ActivityExaminationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardBottom, @NonNull CardView cardInfo, @NonNull CardView cardList,
      @NonNull ImageView ivBac, @NonNull ImageView ivBack, @NonNull ImageView ivBottom,
      @NonNull ImageView ivFirst, @NonNull ImageView ivSecond, @NonNull ImageView ivThird,
      @NonNull ImageView ivUserLogo, @NonNull View line1, @NonNull View line2, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvAnswerTimes,
      @NonNull TextView tvBottomDescription, @NonNull TextView tvBottomTitle,
      @NonNull TextView tvFirstDescription, @NonNull TextView tvFirstTitle,
      @NonNull TextView tvScore, @NonNull TextView tvScoreCount,
      @NonNull TextView tvSecondDescription, @NonNull TextView tvSecondTitle,
      @NonNull TextView tvThirdDescription, @NonNull TextView tvThirdTitle) {
    this.rootView = rootView;
    this.cardBottom = cardBottom;
    this.cardInfo = cardInfo;
    this.cardList = cardList;
    this.ivBac = ivBac;
    this.ivBack = ivBack;
    this.ivBottom = ivBottom;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.ivUserLogo = ivUserLogo;
    this.line1 = line1;
    this.line2 = line2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAnswerTimes = tvAnswerTimes;
    this.tvBottomDescription = tvBottomDescription;
    this.tvBottomTitle = tvBottomTitle;
    this.tvFirstDescription = tvFirstDescription;
    this.tvFirstTitle = tvFirstTitle;
    this.tvScore = tvScore;
    this.tvScoreCount = tvScoreCount;
    this.tvSecondDescription = tvSecondDescription;
    this.tvSecondTitle = tvSecondTitle;
    this.tvThirdDescription = tvThirdDescription;
    this.tvThirdTitle = tvThirdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the three-argument form with no parent and no attach, so the root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the new root itself, not parent, is returned and then
    // bound.
    View root = inflater.inflate(R.layout.activity_examination, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExaminationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The twenty-five lookups run in field order, and each success falls through to the next. Only
    // passing the last check reaches the constructor, so a failure leaves nothing half built.
    missingId: {
      id = R.id.card_bottom;
      CardView cardBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardBottom == null) {
        break missingId;
      }

      id = R.id.card_info;
      CardView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.card_list;
      CardView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.iv_bac;
      ImageView ivBac = ViewBindings.findChildViewById(rootView, id);
      if (ivBac == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_first;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_second;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_third;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      ImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      // line_1 and line_2 are found as plain View, so a view of any type with that id satisfies
      // the check.
      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_answer_times;
      TextView tvAnswerTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTimes == null) {
        break missingId;
      }

      id = R.id.tv_bottom_description;
      TextView tvBottomDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDescription == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_first_description;
      TextView tvFirstDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDescription == null) {
        break missingId;
      }

      id = R.id.tv_first_title;
      TextView tvFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTitle == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_count;
      TextView tvScoreCount = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreCount == null) {
        break missingId;
      }

      id = R.id.tv_second_description;
      TextView tvSecondDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondDescription == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_third_description;
      TextView tvThirdDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdDescription == null) {
        break missingId;
      }

      id = R.id.tv_third_title;
      TextView tvThirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdTitle == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly. If bind is given a root
      // that is not a ConstraintLayout, the cast throws ClassCastException.
      return new ActivityExaminationBinding((ConstraintLayout) rootView, cardBottom, cardInfo,
          cardList, ivBac, ivBack, ivBottom, ivFirst, ivSecond, ivThird, ivUserLogo, line1, line2,
          tv1, tv2, tvAnswerTimes, tvBottomDescription, tvBottomTitle, tvFirstDescription,
          tvFirstTitle, tvScore, tvScoreCount, tvSecondDescription, tvSecondTitle,
          tvThirdDescription, tvThirdTitle);
    }
    // For example, if every card and image is found but tv_score is missing, id holds
    // R.id.tv_score at the break. The exception then names tv_score, and the text views after it
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
