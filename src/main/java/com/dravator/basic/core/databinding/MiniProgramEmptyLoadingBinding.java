/*
 * Binds the mini_program_empty_loading layout: a LinearLayout root with ivLogo, a
 * SimpleViewSwitcher held as loadingProgress, and tvName. inflate builds the view detached,
 * attaches it only when asked, and delegates to bind. bind checks ivLogo, loadingProgress and
 * tvName in that order and stops at the first one absent.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.jdsjlzx.view.SimpleViewSwitcher;
import com.dravator.basic.core.R;

public final class MiniProgramEmptyLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final SimpleViewSwitcher loadingProgress;

  @NonNull
  public final TextView tvName;

  private MiniProgramEmptyLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull SimpleViewSwitcher loadingProgress, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.loadingProgress = loadingProgress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniProgramEmptyLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the root comes back unparented for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniProgramEmptyLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mini_program_empty_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniProgramEmptyLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      // The lookup result is assigned straight to the declared type, so a view with this id of
      // another class fails with a ClassCastException, not a null.
      SimpleViewSwitcher loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new MiniProgramEmptyLoadingBinding((LinearLayout) rootView, ivLogo, loadingProgress,
          tvName);
    }
    // Builds the error text from the id of the failed lookup so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
