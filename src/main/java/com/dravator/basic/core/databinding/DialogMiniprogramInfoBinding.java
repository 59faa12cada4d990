/*
 * Binds the dialog_miniprogram_info layout: a ConstraintLayout root with a MaterialCardView and
 * two TextViews located by id. inflate produces the tree and delegates to bind, which builds the
 * holder only when all three views exist.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.core.R;

public final class DialogMiniprogramInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvKown;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTag;

  private DialogMiniprogramInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvKown, @NonNull TextView tvInfo, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.cvKown = cvKown;
    this.tvInfo = tvInfo;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMiniprogramInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMiniprogramInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the parent only shapes its layout params, and
    // the attachToParent branch adds it, requiring a non-null parent.
    View root = inflater.inflate(R.layout.dialog_miniprogram_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMiniprogramInfoBinding bind(@NonNull View rootView) {
    int id;
    // These ids are camel-case, unlike the snake-case ids in the other dialogs here, so the layout
    // must declare cvKown, tvInfo and tvTag exactly; each is checked in that order and the first
    // missing one ends the search.
    missingId: {
      id = R.id.cvKown;
      MaterialCardView cvKown = ViewBindings.findChildViewById(rootView, id);
      if (cvKown == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes the lookups but throws ClassCastException
      // here.
      return new DialogMiniprogramInfoBinding((ConstraintLayout) rootView, cvKown, tvInfo, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
