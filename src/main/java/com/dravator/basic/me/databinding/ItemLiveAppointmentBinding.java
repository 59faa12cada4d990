/*
 * Binds the item_live_appointment layout, a ConstraintLayout root holding two RCImageViews, two
 * ImageViews, a CountdownTextView, two TextViews and a plain View, to typed fields. Either inflate
 * overload creates the tree and passes it to bind, which finds the eight children in a fixed order
 * and stops at the first that is absent. Callers then reach each child through the final fields
 * and the tree through getRoot.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.widget.CountdownTextView;
import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLiveAppointmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RCImageView ivBackground;

  public final RCImageView ivImage;

  public final ImageView ivOperate;

  public final ImageView ivState;

  public final CountdownTextView tvCountDown;

  public final TextView tvTime;

  public final TextView tvTitle;

  /**
   * Held as a plain View because bind does no cast for it, so any view type under that id is
   * accepted.
   */
  public final View viewCircle;

  private ItemLiveAppointmentBinding(ConstraintLayout rootView,
      RCImageView ivBackground, RCImageView ivImage, ImageView ivOperate,
      ImageView ivState, CountdownTextView tvCountDown, TextView tvTime,
      TextView tvTitle, View viewCircle) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivImage = ivImage;
    this.ivOperate = ivOperate;
    this.ivState = ivState;
    this.tvCountDown = tvCountDown;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewCircle = viewCircle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemLiveAppointmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLiveAppointmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater build the root's layout params for that container, while
    // false keeps the returned view as the layout's own root; attaching then happens by hand
    // below.
    View root = inflater.inflate(R.layout.item_live_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLiveAppointmentBinding bind(View rootView) {
    // Each failed lookup breaks out to the error below with the missing id.
    int id;
    // The eight lookups run in the order below and id always holds the one being tried. Example:
    // if only iv_state is missing, the three before it succeed, the break leaves id equal to
    // R.id.iv_state, and the later four ids are never checked.
    missingId: {
      id = R.id.iv_background;
      RCImageView ivBackground = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RCImageView ivImage = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_operate;
      ImageView ivOperate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOperate == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      // The cast throws ClassCastException if a view with this id exists but is not a
      // CountdownTextView; only a missing view reaches the error below.
      CountdownTextView tvCountDown = (CountdownTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_circle;
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      return new ItemLiveAppointmentBinding((ConstraintLayout) rootView, ivBackground, ivImage,
          ivOperate, ivState, tvCountDown, tvTime, tvTitle, viewCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
