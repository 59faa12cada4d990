/*
 * Binds layout_news_detail_text_reporters, a LinearLayout root with one TextView. Callers reach
 * the root through getRoot and the text view through tvReporter. Each inflate overload inflates
 * the layout and calls bind, which either returns a complete binding or throws a
 * NullPointerException naming tv_reporter.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutNewsDetailTextReportersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReporter;

  private LayoutNewsDetailTextReportersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReporter) {
    this.rootView = rootView;
    this.tvReporter = tvReporter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsDetailTextReportersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsDetailTextReportersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the LinearLayout itself, and the parent, if
    // given, only sets layout params. The addView below requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_news_detail_text_reporters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsDetailTextReportersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_reporter;
      TextView tvReporter = ViewBindings.findChildViewById(rootView, id);
      if (tvReporter == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here.
      return new LayoutNewsDetailTextReportersBinding((LinearLayout) rootView, tvReporter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
