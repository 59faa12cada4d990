/*
 * Holds the three TextViews of the feedback announcement layout, under a ConstraintLayout root.
 * Both inflate overloads end in bind, which can also wrap a tree built elsewhere. bind checks
 * tv_announcement, tv_dept and tv_title in that order, so the error names the first of them that
 * is absent.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class LayoutFeedbackAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores bind's results without checks; every argument is already non-null.
   */
  private LayoutFeedbackAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAnnouncement, @NonNull TextView tvDept, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAnnouncement = tvAnnouncement;
    this.tvDept = tvDept;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is left detached and the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.layout_feedback_announcement, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackAnnouncementBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.tv_announcement;
      TextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is another view type.
      return new LayoutFeedbackAnnouncementBinding((ConstraintLayout) rootView, tvAnnouncement,
          tvDept, tvTitle);
    }
    // For a layout missing both tv_dept and tv_title, id is R.id.tv_dept, the first of the two
    // checked, so only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
