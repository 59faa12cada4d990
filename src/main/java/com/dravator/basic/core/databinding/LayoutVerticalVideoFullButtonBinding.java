/*
 * Binds R.layout.layout_vertical_video_full_button: its FrameLayout root and one TextView inside
 * it. Either inflate overload ends in bind, which resolves the single required child id or throws
 * a NullPointerException naming it.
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
 * Created only by bind, through the private constructor.
 */
public final class LayoutVerticalVideoFullButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView. bind fills it with the root itself, not by id lookup.
   */
  @NonNull
  public final FrameLayout flVerticalVideoFullContainer;

  @NonNull
  public final TextView tvVerticalVideoFullScreen;

  private LayoutVerticalVideoFullButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flVerticalVideoFullContainer,
      @NonNull TextView tvVerticalVideoFullScreen) {
    this.rootView = rootView;
    this.flVerticalVideoFullContainer = flVerticalVideoFullContainer;
    this.tvVerticalVideoFullScreen = tvVerticalVideoFullScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerticalVideoFullButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerticalVideoFullButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so the view returned is this layout's own root.
    // Attaching happens below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_vertical_video_full_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerticalVideoFullButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing child view.
    int id;
    missingId: {
      // A root of any other class throws ClassCastException here, before the child lookup runs.
      FrameLayout flVerticalVideoFullContainer = (FrameLayout) rootView;

      // Only one child is required, so whenever the block is left, id names
      // tv_vertical_video_full_screen.
      id = R.id.tv_vertical_video_full_screen;
      TextView tvVerticalVideoFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvVerticalVideoFullScreen == null) {
        break missingId;
      }

      return new LayoutVerticalVideoFullButtonBinding((FrameLayout) rootView,
          flVerticalVideoFullContainer, tvVerticalVideoFullScreen);
    }
    // The resource name, not the integer id, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
