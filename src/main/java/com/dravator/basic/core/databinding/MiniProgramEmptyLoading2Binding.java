/*
 * Wraps the mini_program_empty_loading2 layout, a LinearLayout holding ivLogo, a ProgressBar,
 * tvName and tvPercent, in a holder with one final field per view. Callers either inflate through
 * the two inflate overloads or pass an already inflated root to bind. Every route ends in bind, so
 * a layout lacking any of the four ids fails with a NullPointerException rather than yielding null
 * fields.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

public final class MiniProgramEmptyLoading2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercent;

  private MiniProgramEmptyLoading2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ProgressBar progressBar, @NonNull TextView tvName, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.progressBar = progressBar;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniProgramEmptyLoading2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniProgramEmptyLoading2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets matching layout params; attaching is left to the
    // branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mini_program_empty_loading2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniProgramEmptyLoading2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The constant must match the layout's id exactly, or the lookup returns null and the block
      // is left.
      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      return new MiniProgramEmptyLoading2Binding((LinearLayout) rootView, ivLogo, progressBar,
          tvName, tvPercent);
    }
    // Reached only through a break; id is the first of the four that was not found, e.g.
    // R.id.progressBar if ivLogo exists but the bar does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
