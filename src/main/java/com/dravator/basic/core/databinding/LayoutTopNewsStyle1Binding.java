/*
 * Binds a layout rooted in a FrameLayout that contains a RecyclerView found by the id rv_top_news.
 * inflate creates the views and calls bind. bind uses the root itself as rlItemRoot and looks up
 * only the RecyclerView, throwing a NullPointerException with that id's resource name when it is
 * absent.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;

public final class LayoutTopNewsStyle1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout rlItemRoot;

  @NonNull
  public final RecyclerView rvTopNews;

  private LayoutTopNewsStyle1Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rlItemRoot, @NonNull RecyclerView rvTopNews) {
    this.rootView = rootView;
    this.rlItemRoot = rlItemRoot;
    this.rvTopNews = rvTopNews;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopNewsStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopNewsStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_top_news_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopNewsStyle1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // No id is assigned before this line, yet the later use of id compiles because the only
      // break comes after id is set.
      FrameLayout rlItemRoot = (FrameLayout) rootView;

      id = R.id.rv_top_news;
      RecyclerView rvTopNews = ViewBindings.findChildViewById(rootView, id);
      if (rvTopNews == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rlItemRoot.
      return new LayoutTopNewsStyle1Binding((FrameLayout) rootView, rlItemRoot, rvTopNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
