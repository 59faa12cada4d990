/*
 * Binds the third flash item style, a ConstraintLayout root with an ImageView, a RecyclerView and
 * a TextView. The static inflate overloads create the tree and bind maps children to fields; the
 * constructor is private, so every instance has passed bind's checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemFlashStyle3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rlItemRoot;

  @NonNull
  public final TextView tvMore;

  private NewsItemFlashStyle3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHot,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rlItemRoot,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.recyclerView = recyclerView;
    this.rlItemRoot = rlItemRoot;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemFlashStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemFlashStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_flash_style3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemFlashStyle3Binding bind(@NonNull View rootView) {
    // Only one id variable is kept; each step overwrites it before searching, so its final value
    // always matches the failed lookup.
    int id;
    missingId: {
      id = R.id.iv_hot;
      // A matching id anywhere under the root's children counts; if two children share an id, the
      // first child in order wins.
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast instead of looked up, since the search skips the root; a root that is not a
      // ConstraintLayout throws ClassCastException here, before tv_more is checked.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new NewsItemFlashStyle3Binding((ConstraintLayout) rootView, ivHot, recyclerView,
          rlItemRoot, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, for example one ending in id/tv_more
    // when only that child is absent from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
