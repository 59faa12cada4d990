/*
 * Binds the item_news_time_line_recy layout, a FrameLayout root holding one RecyclerView. inflate
 * inflates the layout and passes the root to bind. bind searches for recyclerView and either
 * builds the binding or throws a NullPointerException naming that id.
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

public final class ItemNewsTimeLineRecyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by the recyclerView id. Its adapter and layout manager are left for callers to set.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ItemNewsTimeLineRecyBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsTimeLineRecyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only supplies layout params to the inflated root. Attaching happens
   * through addView, which throws when attachToParent is true and parent is null.
   */
  @NonNull
  public static ItemNewsTimeLineRecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_time_line_recy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsTimeLineRecyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // With a single lookup, any break here means recyclerView was not found beneath the root.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException after the lookup
      // has passed.
      return new ItemNewsTimeLineRecyBinding((FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
