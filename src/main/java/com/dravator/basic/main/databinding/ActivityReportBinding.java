/*
 * Gives typed access to activity_report under a NestedScrollView root: an EditText, two
 * RecyclerViews and a TextView. The inflate overloads pass the tree to bind, which finds
 * et_reason, rl_pics, rl_reason and tv_num in that order. It throws for the first absent one and
 * otherwise builds an immutable binding.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final RecyclerView rlPics;

  @NonNull
  public final RecyclerView rlReason;

  @NonNull
  public final TextView tvNum;

  private ActivityReportBinding(@NonNull NestedScrollView rootView, @NonNull EditText etReason,
      @NonNull RecyclerView rlPics, @NonNull RecyclerView rlReason, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.rlPics = rlPics;
    this.rlReason = rlReason;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root that parent's layout params; attaching
    // happens only through the flag, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first failure: with rl_reason absent, et_reason and rl_pics are found,
      // tv_num is never searched, and the exception names rl_reason.
      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.rl_pics;
      RecyclerView rlPics = ViewBindings.findChildViewById(rootView, id);
      if (rlPics == null) {
        break missingId;
      }

      id = R.id.rl_reason;
      RecyclerView rlReason = ViewBindings.findChildViewById(rootView, id);
      if (rlReason == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new ActivityReportBinding((NestedScrollView) rootView, etReason, rlPics, rlReason,
          tvNum);
    }
    // Converts the failed integer ID into package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
