/*
 * Binds the views of layout_miniprogram_info, a ConstraintLayout holding a logo ImageView, three
 * TextViews and a plain View, to typed fields. Both inflate overloads inflate the layout without
 * letting the inflater attach it, then pass the root to bind. bind resolves the five children in a
 * fixed order. A binding is built only when all five are found; otherwise an exception names the
 * first missing id.
 */
package com.dravator.basic.core.databinding;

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

import com.dravator.basic.core.R;

public final class LayoutMiniprogramInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final View vLine;

  private LayoutMiniprogramInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull TextView tvTag, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiniprogramInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiniprogramInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated ConstraintLayout as the return value, and the parent only
    // supplies layout params. A true attachToParent then adds the root with addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_miniprogram_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiniprogramInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first stores its id in id, so after a break that id still names the view that
    // was not found. For example, if tvName is absent, ivLogo and tvInfo resolve first, the block
    // exits at tvName, and the message carries tvName's resource name.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new LayoutMiniprogramInfoBinding((ConstraintLayout) rootView, ivLogo, tvInfo, tvName,
          tvTag, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
