/*
 * Binds pop_activity_chart, a RelativeLayout root holding an EmptyLayout, an LRecyclerView, a
 * nested RelativeLayout and a TextView. The inflate overloads converge on bind, which requires all
 * four ids. Only then is the binding built, so callers can use every field without null checks.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.rft.R;

public final class PopActivityChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final LRecyclerView ircActivity;

  @NonNull
  public final RelativeLayout topContain;

  @NonNull
  public final TextView tvChartCancel;

  private PopActivityChartBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout emptyView,
      @NonNull LRecyclerView ircActivity, @NonNull RelativeLayout topContain,
      @NonNull TextView tvChartCancel) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ircActivity = ircActivity;
    this.topContain = topContain;
    this.tvChartCancel = tvChartCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopActivityChartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its layout_ attributes are ignored
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopActivityChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag, so the layout root, not parent, is returned
    // and can be passed to bind.
    View root = inflater.inflate(R.layout.pop_activity_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopActivityChartBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.empty_view;
      // EmptyLayout and LRecyclerView are found the same way as platform views; the result is cast
      // to the declared type on assignment, so a view of another class under these ids throws
      // ClassCastException.
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.irc_activity;
      LRecyclerView ircActivity = ViewBindings.findChildViewById(rootView, id);
      if (ircActivity == null) {
        break missingId;
      }

      id = R.id.top_contain;
      RelativeLayout topContain = ViewBindings.findChildViewById(rootView, id);
      if (topContain == null) {
        break missingId;
      }

      id = R.id.tv_chart_cancel;
      TextView tvChartCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvChartCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new PopActivityChartBinding((RelativeLayout) rootView, emptyView, ircActivity,
          topContain, tvChartCancel);
    }
    // id keeps the value of the failed lookup, and getResourceName converts it to its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
