/*
 * Binds the layout_check_in_clock_in layout: a RelativeLayout root with two ImageViews, a
 * LinearLayout and three TextViews. The inflate overloads inflate detached, optionally attach to a
 * parent, and always finish in bind. bind resolves the six ids in a fixed order and throws
 * NullPointerException for the first one that is absent, so a binding exists only when all six
 * views are present.
 */
package com.dravator.basic.news.databinding;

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

import com.dravator.basic.news.R;

public final class LayoutCheckInClockInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTopHead;

  @NonNull
  public final LinearLayout llSignIn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoCheckIn;

  @NonNull
  public final TextView tvTitle;

  private LayoutCheckInClockInBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivTopHead, @NonNull LinearLayout llSignIn, @NonNull TextView tvContent,
      @NonNull TextView tvGoCheckIn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTopHead = ivTopHead;
    this.llSignIn = llSignIn;
    this.tvContent = tvContent;
    this.tvGoCheckIn = tvGoCheckIn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckInClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckInClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the real attach is the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_check_in_clock_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckInClockInBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Ids are checked in this order: iv_close, ivTopHead, ll_sign_in, tv_content, tv_go_check_in,
    // tv_title. If ivTopHead is missing, the four later ones are never looked up and the message
    // names ivTopHead.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // This id is spelled ivTopHead in the layout, unlike the snake_case ids around it. Renaming
      // it in the layout changes R.id and must be matched here.
      id = R.id.ivTopHead;
      ImageView ivTopHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopHead == null) {
        break missingId;
      }

      id = R.id.ll_sign_in;
      // If the view with id ll_sign_in is not a LinearLayout, this cast throws ClassCastException
      // rather than the NullPointerException used for missing views.
      LinearLayout llSignIn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSignIn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_go_check_in;
      TextView tvGoCheckIn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoCheckIn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to RelativeLayout has the same ClassCastException risk if the layout's top
      // view changes type.
      return new LayoutCheckInClockInBinding((RelativeLayout) rootView, ivClose, ivTopHead,
          llSignIn, tvContent, tvGoCheckIn, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
