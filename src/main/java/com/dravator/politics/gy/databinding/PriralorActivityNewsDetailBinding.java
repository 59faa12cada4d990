/*
 * Binds the FrameLayout root of priralor_activity_news_detail to a typed field for its one
 * required child container. inflate builds the layout and passes the root to bind, which returns
 * the binding or throws, naming the container's id when it is absent.
 */
package com.dravator.politics.gy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.politics.gy.R;

/**
 * Holds the views of priralor_activity_news_detail: the container the event's detail page is
 * added to.
 */
public final class PriralorActivityNewsDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout newsDetailFragmentContainer;

  private PriralorActivityNewsDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout newsDetailFragmentContainer) {
    this.rootView = rootView;
    this.newsDetailFragmentContainer = newsDetailFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriralorActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriralorActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the layout's root itself. When attachToParent is true
    // the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.priralor_activity_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriralorActivityNewsDetailBinding bind(@NonNull View rootView) {
    int id = R.id.news_detail_fragment_container;
    FrameLayout newsDetailFragmentContainer = ViewBindings.findChildViewById(rootView, id);
    // Fails at once, naming the resource, instead of handing out a binding whose non-null field
    // would be null.
    if (newsDetailFragmentContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must itself be a FrameLayout, or the cast throws.
    return new PriralorActivityNewsDetailBinding((FrameLayout) rootView, newsDetailFragmentContainer);
  }
}
