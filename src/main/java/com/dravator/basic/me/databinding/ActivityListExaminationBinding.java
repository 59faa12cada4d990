/*
 * Binds the activity_list_examination layout to a LinearLayout root and four typed children: a
 * ConstraintLayout, a FrameLayout, an ImageView and a TextView. Inflation goes through inflate,
 * which hands the new root to bind. bind resolves each id in turn and constructs the holder only
 * when all are present, otherwise it throws with the missing id's name.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.me.R;

public final class ActivityListExaminationBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout so no cast is needed.
   */
  private final LinearLayout rootView;

  public final ConstraintLayout clHead;

  public final FrameLayout flContent;

  public final ImageView ivBack;

  public final TextView tvTitle;

  /**
   * Only bind constructs instances, so all four view fields are non-null.
   */
  private ActivityListExaminationBinding(LinearLayout rootView,
      ConstraintLayout clHead, FrameLayout flContent, ImageView ivBack,
      TextView tvTitle) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityListExaminationBinding inflate(LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_* attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  public static ActivityListExaminationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this layout's root itself; attaching is left to the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_list_examination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityListExaminationBinding bind(View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // A null result from any lookup jumps past the return to the error path, with id still naming
    // that lookup.
    missingId: {
      id = R.id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported when several are missing.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws a ClassCastException if rootView is not a LinearLayout.
      return new ActivityListExaminationBinding((LinearLayout) rootView, clHead, flContent, ivBack,
          tvTitle);
    }
    // Example: with fl_content absent, id is R.id.fl_content, so the exception names it, and
    // iv_back and tv_title are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
