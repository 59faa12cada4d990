/*
 * Gives typed access to the layout_bottom_title_num_indicator layout, whose FrameLayout root also
 * serves as flContent. inflate builds the tree and calls bind. bind looks up three descendants in
 * order and returns an instance only when all three exist. Otherwise it throws, naming the first
 * missing id.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

/**
 * The fields are final, so each instance stays bound to the tree passed to bind.
 */
public final class LayoutBottomTitleNumIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvNum;

  /**
   * Typed only as View, so any view class under this id is accepted. Unlike tvNum, it cannot fail
   * with a ClassCastException.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBg2;

  private LayoutBottomTitleNumIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull TextView tvNum, @NonNull View viewBg,
      @NonNull View viewBg2) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tvNum = tvNum;
    this.viewBg = viewBg;
    this.viewBg2 = viewBg2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTitleNumIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTitleNumIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_title_num_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTitleNumIndicatorBinding bind(@NonNull View rootView) {
    // flContent is the root, taken by cast because findChildViewById does not match the root
    // itself. A root of another class throws a ClassCastException before the lookups.
    FrameLayout flContent = (FrameLayout) rootView;

    // On the first missing child view, leave the block and report its id.
    int id;
    // The lookups go tvNum, viewBg, viewBg2. If both background views are missing, only viewBg is
    // reported.
    missingId: {
      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBg2;
      View viewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg2 == null) {
        break missingId;
      }

      // The root appears twice, as the private root and as flContent.
      return new LayoutBottomTitleNumIndicatorBinding((FrameLayout) rootView, flContent, tvNum,
          viewBg, viewBg2);
    }
    // The failed id is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
