/*
 * Binds the first flash item style: a FrameLayout root holding a FrameLayout, an RCImageView and a
 * RecyclerView, found by the ids frame_layout_top, iv_hot and recycler_view. Callers inflate
 * through inflate or wrap an existing view with bind; every path ends in bind, which resolves the
 * three children in that order and throws on the first one missing.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemFlashStyle1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutTop;

  @NonNull
  public final RCImageView ivHot;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView; findChildViewById only searches below the root and cannot return the
   * root itself, so bind casts it instead.
   */
  @NonNull
  public final FrameLayout rlItemRoot;

  private NewsItemFlashStyle1Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutTop, @NonNull RCImageView ivHot,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout rlItemRoot) {
    this.rootView = rootView;
    this.frameLayoutTop = frameLayoutTop;
    this.ivHot = ivHot;
    this.recyclerView = recyclerView;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemFlashStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params; the
    // three-argument overload avoids that when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemFlashStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_flash_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemFlashStyle1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If frame_layout_top and iv_hot exist but recycler_view does not, id is left at
      // R.id.recycler_view and the exception message names that entry.
      id = R.id.frame_layout_top;
      FrameLayout frameLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTop == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      RCImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      FrameLayout rlItemRoot = (FrameLayout) rootView;

      return new NewsItemFlashStyle1Binding((FrameLayout) rootView, frameLayoutTop, ivHot,
          recyclerView, rlItemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
