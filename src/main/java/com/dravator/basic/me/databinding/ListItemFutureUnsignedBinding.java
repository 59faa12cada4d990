/*
 * Gives typed access to an image, a date TextView and two AdjustTextView children of the
 * list_item_future_unsigned layout, which has a ConstraintLayout root. Both inflate overloads
 * delegate to bind. bind finds the four children by id in a fixed order and builds the binding
 * only when all of them are present. Otherwise it throws NullPointerException naming the first id
 * it could not find. The class has the same fields and lookup order as ListItemTodaySignInBinding
 * but inflates its own layout.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.text.AdjustTextView;

public final class ListItemFutureUnsignedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AdjustTextView tvMultipleRewards;

  @NonNull
  public final AdjustTextView tvSignInTitle;

  private ListItemFutureUnsignedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivImg, @NonNull TextView tvDate,
      @NonNull AdjustTextView tvMultipleRewards, @NonNull AdjustTextView tvSignInTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvDate = tvDate;
    this.tvMultipleRewards = tvMultipleRewards;
    this.tvSignInTitle = tvSignInTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFutureUnsignedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_* attributes unresolved, so this suits
    // callers that set layout params themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFutureUnsignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when a parent is given, so root is the item view
    // itself. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.list_item_future_unsigned, parent, false);
    // A true flag with a null parent fails at addView, so attaching requires a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFutureUnsignedBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id goes into the error below.
    int id;
    // The checks run in the order iv_img, tv_date, tv_multiple_rewards, tv_sign_in_title. If
    // tv_date is missing, the loop breaks with id set to tv_date's id, and the later views are
    // never searched.
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_multiple_rewards;
      AdjustTextView tvMultipleRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleRewards == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_title;
      AdjustTextView tvSignInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTitle == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new ListItemFutureUnsignedBinding((ConstraintLayout) rootView, ivImg, tvDate,
          tvMultipleRewards, tvSignInTitle);
    }
    // id is the id of the failed lookup, and getResourceName expands it to its package:id/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
