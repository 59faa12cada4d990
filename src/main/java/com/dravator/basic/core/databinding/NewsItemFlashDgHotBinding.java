/*
 * Binds the news_item_flash_dg_hot layout to typed fields: a FrameLayout root with a
 * ConstraintLayout header, an RCImageView, a RecyclerView and a tvMore text view. inflate builds
 * the tree, and bind resolves the four children before the constructor stores them. The root
 * itself doubles as rlItemRoot.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemFlashDgHotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * clHeader, ivHot and tvMore are each searched for from the root. Only their ids matter to bind,
   * not how deeply they are nested.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final RCImageView ivHot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rlItemRoot;

  @NonNull
  public final TextView tvMore;

  private NewsItemFlashDgHotBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull RCImageView ivHot,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout rlItemRoot,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivHot = ivHot;
    this.recyclerView = recyclerView;
    this.rlItemRoot = rlItemRoot;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemFlashDgHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemFlashDgHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root its layout params; a true attachToParent adds it below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_flash_dg_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemFlashDgHotBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      RCImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      // This layout uses the id recycler_view, while news_item_combination_style_vertical uses
      // recyclerView. The two are separate R.id values.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast happens after three lookups. A non-FrameLayout root throws
      // ClassCastException before tv_more is checked.
      FrameLayout rlItemRoot = (FrameLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new NewsItemFlashDgHotBinding((FrameLayout) rootView, clHeader, ivHot, recyclerView,
          rlItemRoot, tvMore);
    }
    // id is the first lookup that failed, so the message reports one missing view even if several
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
