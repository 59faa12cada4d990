/*
 * Binds the activity_tbs_reader layout to typed fields, so callers reach its title bar, two image
 * buttons, number progress bar and frame container without their own id lookups. Both inflate
 * overloads build the view tree and hand it to bind. bind can also be called on a tree inflated
 * elsewhere. It finds each required child in a fixed order and throws on the first one absent, so
 * a returned binding has every field set.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vector.update_app.view.NumberProgressBar;
import com.dravator.basic.main.R;

public final class ActivityTbsReaderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to the layout's
   * RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final FrameLayout liRoot;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final NumberProgressBar numberProgressBar;

  @NonNull
  public final ImageButton rightBtn;

  @NonNull
  public final TextView titleTv;

  private ActivityTbsReaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton leftBtn,
      @NonNull FrameLayout liRoot, @NonNull LinearLayout llTopTitle,
      @NonNull NumberProgressBar numberProgressBar, @NonNull ImageButton rightBtn,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.leftBtn = leftBtn;
    this.liRoot = liRoot;
    this.llTopTitle = llTopTitle;
    this.numberProgressBar = numberProgressBar;
    this.rightBtn = rightBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTbsReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTbsReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because in attach mode it returns the parent, and bind
    // would then run on the wrong view. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_tbs_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTbsReaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.li_root;
      FrameLayout liRoot = ViewBindings.findChildViewById(rootView, id);
      if (liRoot == null) {
        break missingId;
      }

      id = R.id.ll_top_title;
      LinearLayout llTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTopTitle == null) {
        break missingId;
      }

      id = R.id.number_progress_bar;
      NumberProgressBar numberProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (numberProgressBar == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageButton rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityTbsReaderBinding((RelativeLayout) rootView, leftBtn, liRoot, llTopTitle,
          numberProgressBar, rightBtn, titleTv);
    }
    // id holds the first id whose lookup returned null. For example, if left_btn is found but
    // li_root is not, the message names li_root and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
