/*
 * View binding for the activity_basic_functions layout: a LinearLayout root with four child views,
 * frame_layout, iv_exit, ll_exit and tv_exit. bind finds them in that order and stops at the first
 * missing one with a NullPointerException naming it. inflate builds the tree from the layout and
 * then binds it.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.main.R;

public final class ActivityBasicFunctionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final TextView tvExit;

  /**
   * Only bind calls this, after it has checked that each view exists.
   */
  private ActivityBasicFunctionsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivExit, @NonNull LinearLayout llExit,
      @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivExit = ivExit;
    this.llExit = llExit;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at inflation; the root is added to it afterwards when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_basic_functions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicFunctionsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the error after the block reports the view that failed.
    // Example: if frame_layout and iv_exit exist but ll_exit does not, id is R.id.ll_exit and
    // tv_exit is never looked up.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ll_exit;
      LinearLayout llExit = ViewBindings.findChildViewById(rootView, id);
      if (llExit == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityBasicFunctionsBinding((LinearLayout) rootView, frameLayout, ivExit,
          llExit, tvExit);
    }
    // Reached only through a break; a successful bind returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
