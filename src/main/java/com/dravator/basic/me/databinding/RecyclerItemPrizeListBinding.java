/*
 * Binds the recycler_item_prize_list layout: a LinearLayout root holding a constraint container,
 * two images, an inner linear container, six text views and a divider view. inflate builds the
 * tree and always finishes in bind. bind looks up the eleven child ids one after another and
 * returns a binding holding all of them, or throws a NullPointerException naming the first id it
 * could not find. Every field is final and set once in the private constructor, so the binding
 * keeps the references found at bind time. A view swapped into the tree later is not reflected in
 * these fields.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.me.R;

public final class RecyclerItemPrizeListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ConstraintLayout clPrizeContainer;

  public final ImageView ivIcon;

  public final ImageView ivRight;

  public final LinearLayout llActivityContainer;

  public final TextView tvBind;

  public final TextView tvEnter;

  public final TextView tvName;

  public final TextView tvTime;

  public final TextView tvTip;

  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying the v_divider id satisfies the lookup.
   */
  public final View vDivider;

  /**
   * Parameter order must match the argument order in bind's constructor call. The six TextView
   * parameters share one type, so swapping two would still compile but bind the fields to the
   * wrong views.
   */
  private RecyclerItemPrizeListBinding(LinearLayout rootView, ConstraintLayout clPrizeContainer,
      ImageView ivIcon, ImageView ivRight, LinearLayout llActivityContainer, TextView tvBind,
      TextView tvEnter, TextView tvName, TextView tvTime, TextView tvTip, TextView tvTitle,
      View vDivider) {
    this.rootView = rootView;
    this.clPrizeContainer = clPrizeContainer;
    this.ivIcon = ivIcon;
    this.ivRight = ivRight;
    this.llActivityContainer = llActivityContainer;
    this.tvBind = tvBind;
    this.tvEnter = tvEnter;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecyclerItemPrizeListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerItemPrizeListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as this item's LinearLayout. With
    // attach true the inflater would return the parent instead, which bind could not cast.
    View root = inflater.inflate(R.layout.recycler_item_prize_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerItemPrizeListBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go in alphabetical order of id. The first null leaves id on the failing view, so
      // with cl_prize_container and v_divider both absent, only cl_prize_container is reported.
      id = R.id.cl_prize_container;
      ConstraintLayout clPrizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPrizeContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_activity_container;
      // Nested LinearLayout, distinct from the root. The lookup searches below rootView, so it
      // cannot resolve to the root itself.
      LinearLayout llActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActivityContainer == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The LinearLayout cast runs only here, after all eleven lookups, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view message.
      return new RecyclerItemPrizeListBinding((LinearLayout) rootView, clPrizeContainer, ivIcon,
          ivRight, llActivityContainer, tvBind, tvEnter, tvName, tvTime, tvTip, tvTitle, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
