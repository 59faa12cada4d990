/*
 * Gives typed access to eight child views of a LinearLayout row: an ImageView, a RelativeLayout,
 * four TextViews and two plain Views. It expects the same ids and view types as
 * RmcbItemPassOnBinding but inflates its own layout resource. Both inflate overloads end in bind.
 * bind finds the children in a fixed order and builds the binding only when all eight are present,
 * so an adapter can then set text or visibility on the public final fields without null checks.
 */
package com.dravator.rmcb.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.rmcb.R;

public final class RmcbItemFastPassOnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RelativeLayout rlLeftImg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvTablename;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so only View methods such as visibility are reachable without a cast.
   */
  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineTop;

  private RmcbItemFastPassOnBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTag,
      @NonNull RelativeLayout rlLeftImg, @NonNull TextView tvDesc, @NonNull TextView tvItemTitle,
      @NonNull TextView tvTablename, @NonNull TextView tvTime, @NonNull View vLineBottom,
      @NonNull View vLineTop) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.rlLeftImg = rlLeftImg;
    this.tvDesc = tvDesc;
    this.tvItemTitle = tvItemTitle;
    this.tvTablename = tvTablename;
    this.tvTime = tvTime;
    this.vLineBottom = vLineBottom;
    this.vLineTop = vLineTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbItemFastPassOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbItemFastPassOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params, and the manual
    // addView keeps the returned view as the row root for bind; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.rmcb_item_fast_pass_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbItemFastPassOnBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in order and the first null breaks out with id still holding its value;
    // e.g. if tv_time is missing, v_line_bottom and v_line_top are never searched and the message
    // names tv_time.
    missingId: {
      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.rl_left_img;
      // findChildViewById infers its return type from the variable, so a view that has this id but
      // is not a RelativeLayout throws ClassCastException here rather than reaching the missing-id
      // message.
      RelativeLayout rlLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftImg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_tablename;
      TextView tvTablename = ViewBindings.findChildViewById(rootView, id);
      if (tvTablename == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.v_line_top;
      View vLineTop = ViewBindings.findChildViewById(rootView, id);
      if (vLineTop == null) {
        break missingId;
      }

      return new RmcbItemFastPassOnBinding((LinearLayout) rootView, ivTag, rlLeftImg, tvDesc,
          tvItemTitle, tvTablename, tvTime, vLineBottom, vLineTop);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
