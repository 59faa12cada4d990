/*
 * Inflates fragment_leader_home and binds its FrameLayout root together with three child views: a
 * FrameLayout container, an ImageView and a RecyclerView. bind resolves the children in a fixed
 * order and throws, naming the first one missing. The container field and getRoot refer to the
 * same root object.
 */
package com.dravator.basic.main.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.main.R;

public final class FragmentLeaderHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Aliases rootView. It is taken from the root directly because the child search skips the root.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flLeaderFragmentContainer;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final RecyclerView rvTopNews;

  private FragmentLeaderHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout flLeaderFragmentContainer, @NonNull ImageView ivBgTop,
      @NonNull RecyclerView rvTopNews) {
    this.rootView = rootView;
    this.container = container;
    this.flLeaderFragmentContainer = flLeaderFragmentContainer;
    this.ivBgTop = ivBgTop;
    this.rvTopNews = rvTopNews;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching is done separately so that bind receives
    // the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_leader_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderHomeBinding bind(@NonNull View rootView) {
    // Cast before the labeled block, so a root that is not a FrameLayout fails before any child
    // lookup.
    FrameLayout container = (FrameLayout) rootView;

    int id;
    // Each lookup sets id first, so a break leaves id holding the ID that was not found.
    missingId: {
      id = R.id.fl_leader_fragment_container;
      FrameLayout flLeaderFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLeaderFragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.rv_top_news;
      RecyclerView rvTopNews = ViewBindings.findChildViewById(rootView, id);
      if (rvTopNews == null) {
        break missingId;
      }

      return new FragmentLeaderHomeBinding((FrameLayout) rootView, container,
          flLeaderFragmentContainer, ivBgTop, rvTopNews);
    }
    // For example, if fl_leader_fragment_container and iv_bg_top resolve but rv_top_news does not,
    // the message carries rv_top_news's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
