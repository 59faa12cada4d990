/*
 * Binds the personal header layout, a ConstraintLayout root with one ImageView and four TextViews
 * below it, to typed fields. Both inflate forms inflate the layout and pass its root to bind. bind
 * returns a fully populated binding or throws naming the first absent id.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;

public final class LayoutPersonalHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed under a second name.
   */
  public final ConstraintLayout includePersonal;

  public final ImageView ivQuestImg;

  public final TextView qaStatus;

  public final TextView tvQuestName;

  public final TextView tvQuestSign;

  public final TextView tvQuestTime;

  private LayoutPersonalHeaderBinding(ConstraintLayout rootView,
      ConstraintLayout includePersonal, ImageView ivQuestImg,
      TextView qaStatus, TextView tvQuestName, TextView tvQuestSign,
      TextView tvQuestTime) {
    this.rootView = rootView;
    this.includePersonal = includePersonal;
    this.ivQuestImg = ivQuestImg;
    this.qaStatus = qaStatus;
    this.tvQuestName = tvQuestName;
    this.tvQuestSign = tvQuestSign;
    this.tvQuestTime = tvQuestTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutPersonalHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPersonalHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent supplies layout params; attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_personal_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPersonalHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      // The root is taken by cast because findChildViewById searches only descendants. This runs
      // before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before id is even set.
      ConstraintLayout includePersonal = (ConstraintLayout) rootView;

      // Lookups run in this fixed order; with iv_quest_img and tv_quest_time both missing, the
      // message names iv_quest_img.
      id = R.id.iv_quest_img;
      ImageView ivQuestImg = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestImg == null) {
        break missingId;
      }

      id = R.id.qa_status;
      TextView qaStatus = ViewBindings.findChildViewById(rootView, id);
      if (qaStatus == null) {
        break missingId;
      }

      id = R.id.tv_quest_name;
      TextView tvQuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestName == null) {
        break missingId;
      }

      id = R.id.tv_quest_sign;
      TextView tvQuestSign = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestSign == null) {
        break missingId;
      }

      id = R.id.tv_quest_time;
      TextView tvQuestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestTime == null) {
        break missingId;
      }

      return new LayoutPersonalHeaderBinding((ConstraintLayout) rootView, includePersonal,
          ivQuestImg, qaStatus, tvQuestName, tvQuestSign, tvQuestTime);
    }
    // Converts the last assigned id to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
