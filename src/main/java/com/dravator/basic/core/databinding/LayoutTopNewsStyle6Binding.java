/*
 * Binds the layout_top_news_style6 layout, a FrameLayout root with one required RecyclerView.
 * Inflate builds the tree from the layout resource and passes the root to bind. bind finds the
 * RecyclerView by ID and stores it with the root in a holder with final fields. cardView is the
 * root view itself, not a separate child.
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

public final class LayoutTopNewsStyle6Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView; bind fills it by casting the root, so no ID lookup can fail
   * for it.
   */
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final RecyclerView rvTopNews;

  private LayoutTopNewsStyle6Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardView,
      @NonNull RecyclerView rvTopNews) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.rvTopNews = rvTopNews;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopNewsStyle6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopNewsStyle6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only lends its layout params. attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_top_news_style6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopNewsStyle6Binding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error below.
    int id;
    missingId: {
      // This cast comes before the lookup, so a root of another type throws ClassCastException
      // here rather than the missing-view error.
      FrameLayout cardView = (FrameLayout) rootView;
      id = R.id.rv_top_news;
      RecyclerView rvTopNews = ViewBindings.findChildViewById(rootView, id);
      if (rvTopNews == null) {
        break missingId;
      }

      return new LayoutTopNewsStyle6Binding((FrameLayout) rootView, cardView, rvTopNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
