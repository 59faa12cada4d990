/*
 * Wraps the two-photo news item layout in one object that holds a typed reference to each of its
 * required views. Both inflate methods build the tree from R.layout.news_item_two_photo and pass
 * its root to bind. bind looks up each child by id, casts the root, and hands everything to the
 * private constructor. All fields are final, so an instance keeps the same views for its whole
 * life. bind also works on a tree inflated elsewhere, provided the root is a RelativeLayout that
 * contains every id it checks.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemTwoPhotoBinding implements ViewBinding {
  /**
   * This is the same object as rlItemRoot, because bind takes both from the root view itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLiveState;

  @NonNull
  public final ConstraintLayout ivNewsLayout1;

  @NonNull
  public final ConstraintLayout ivNewsLayout2;

  @NonNull
  public final RCImageView ivNewsPic1;

  @NonNull
  public final RCImageView ivNewsPic2;

  @NonNull
  public final LinearLayout newsSummaryPhotoIvGroup;

  /**
   * This view is not looked up by id: bind casts the root view into it, so it is identical to
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final SpannableTextView tvNewsTitle;

  @NonNull
  public final TextView tvTwoAppointment;

  @NonNull
  public final View viewVoice;

  /**
   * The constructor is private so that instances come only through bind, which checks every view
   * for null before calling it.
   */
  private NewsItemTwoPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLiveState,
      @NonNull ConstraintLayout ivNewsLayout1, @NonNull ConstraintLayout ivNewsLayout2,
      @NonNull RCImageView ivNewsPic1, @NonNull RCImageView ivNewsPic2,
      @NonNull LinearLayout newsSummaryPhotoIvGroup, @NonNull RelativeLayout rlItemRoot,
      @NonNull SpannableTextView tvNewsTitle, @NonNull TextView tvTwoAppointment,
      @NonNull View viewVoice) {
    this.rootView = rootView;
    this.ivLiveState = ivLiveState;
    this.ivNewsLayout1 = ivNewsLayout1;
    this.ivNewsLayout2 = ivNewsLayout2;
    this.ivNewsPic1 = ivNewsPic1;
    this.ivNewsPic2 = ivNewsPic2;
    this.newsSummaryPhotoIvGroup = newsSummaryPhotoIvGroup;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
    this.tvTwoAppointment = tvTwoAppointment;
    this.viewVoice = viewVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until something
   * adds it to one.
   */
  @NonNull
  public static NewsItemTwoPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach set to false, so the inflater can build
   * layout params suited to it without adding the view. When attachToParent is true, the view is
   * added afterwards, and that call needs a non-null parent.
   */
  @NonNull
  public static NewsItemTwoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_two_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in the order below, and the first one not found decides the reported id. For
   * example, if both pictures are missing, only iv_news_pic1 is named.
   */
  @NonNull
  public static NewsItemTwoPhotoBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.iv_live_state;
      // findChildViewById is generic. A view that has this id but is of another class fails with
      // ClassCastException at this assignment, not through the null check.
      ImageView ivLiveState = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveState == null) {
        break missingId;
      }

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

      id = R.id.news_summary_photo_iv_group;
      LinearLayout newsSummaryPhotoIvGroup = ViewBindings.findChildViewById(rootView, id);
      if (newsSummaryPhotoIvGroup == null) {
        break missingId;
      }

      // The root is cast here instead of being searched for, so id keeps its previous value. A
      // root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_news_title;
      SpannableTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_two_appointment;
      TextView tvTwoAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoAppointment == null) {
        break missingId;
      }

      id = R.id.view_voice;
      View viewVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewVoice == null) {
        break missingId;
      }

      return new NewsItemTwoPhotoBinding((RelativeLayout) rootView, ivLiveState, ivNewsLayout1,
          ivNewsLayout2, ivNewsPic1, ivNewsPic2, newsSummaryPhotoIvGroup, rlItemRoot, tvNewsTitle,
          tvTwoAppointment, viewVoice);
    }
    // id still holds the id of the lookup that failed, so getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
