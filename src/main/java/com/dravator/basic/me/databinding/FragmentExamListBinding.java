/*
 * Gives typed access to the fragment_exam_list layout: a ConstraintLayout root with an
 * EmptyLayout, an ImageView ivBg, an LRecyclerView and a TextView tvScoreDesc. inflate builds the
 * tree and passes its root to bind, which looks up the four children by id in order and returns a
 * binding only if all are present, otherwise throwing with the first missing id's resource name.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.me.R;

public final class FragmentExamListBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LRecyclerView recyclerview;

  @NonNull
  public final TextView tvScoreDesc;

  private FragmentExamListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull ImageView ivBg,
      @NonNull LRecyclerView recyclerview, @NonNull TextView tvScoreDesc) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivBg = ivBg;
    this.recyclerview = recyclerview;
    this.tvScoreDesc = tvScoreDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamListBinding inflate(@NonNull LayoutInflater inflater) {
    // No container: the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true the root is added below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_exam_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamListBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to report its id.
    int id;
    // Order is empty_view, iv_bg, recyclerview, tv_score_desc; with iv_bg and tv_score_desc both
    // missing, the message names iv_bg.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The generic lookup is cast to LRecyclerView at this assignment, so a view of a different
      // type under recyclerview throws ClassCastException rather than the missing-view error.
      LRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_score_desc;
      TextView tvScoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreDesc == null) {
        break missingId;
      }

      return new FragmentExamListBinding((ConstraintLayout) rootView, emptyView, ivBg, recyclerview,
          tvScoreDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
