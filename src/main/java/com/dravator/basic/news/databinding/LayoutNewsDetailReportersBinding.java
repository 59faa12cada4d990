/*
 * Binds the news detail reporters section, a RelativeLayout root with two RecyclerViews and a
 * label. Callers inflate it, optionally into a parent, and bind then checks each required child in
 * turn, returning a binding with all fields set or throwing a NullPointerException that names the
 * first missing ID.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class LayoutNewsDetailReportersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field, so it needs no lookup and cannot
   * be missing.
   */
  @NonNull
  public final RelativeLayout rlReportersContainer;

  @NonNull
  public final RecyclerView rvReportReward;

  @NonNull
  public final RecyclerView rvReporters;

  @NonNull
  public final TextView tvReporter;

  private LayoutNewsDetailReportersBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlReportersContainer, @NonNull RecyclerView rvReportReward,
      @NonNull RecyclerView rvReporters, @NonNull TextView tvReporter) {
    this.rootView = rootView;
    this.rlReportersContainer = rlReportersContainer;
    this.rvReportReward = rvReportReward;
    this.rvReporters = rvReporters;
    this.tvReporter = tvReporter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsDetailReportersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() into the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsDetailReportersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_news_detail_reporters, parent, false);
    // Attachment is done by addView rather than by the inflater, which needs parent to be non-null
    // when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsDetailReportersBinding bind(@NonNull View rootView) {
    int id;
    // Each of the three lookups assigns id first, and a null result breaks to the throw below with
    // that id; if rv_reporters is the only absent view, the message names rv_reporters even though
    // rv_report_reward was found.
    missingId: {
      RelativeLayout rlReportersContainer = (RelativeLayout) rootView;

      id = R.id.rv_report_reward;
      RecyclerView rvReportReward = ViewBindings.findChildViewById(rootView, id);
      if (rvReportReward == null) {
        break missingId;
      }

      id = R.id.rv_reporters;
      RecyclerView rvReporters = ViewBindings.findChildViewById(rootView, id);
      if (rvReporters == null) {
        break missingId;
      }

      id = R.id.tv_reporter;
      TextView tvReporter = ViewBindings.findChildViewById(rootView, id);
      if (tvReporter == null) {
        break missingId;
      }

      return new LayoutNewsDetailReportersBinding((RelativeLayout) rootView, rlReportersContainer,
          rvReportReward, rvReporters, tvReporter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
