/*
 * Binds the news_item_combination_style_vertical layout to final typed fields: a LinearLayout root
 * with one RecyclerView. Either inflate overload ends in bind, which checks the one required child
 * and builds the binding. The root is exposed twice, through getRoot() and through rlItemRoot.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemCombinationStyleVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlItemRoot;

  private NewsItemCombinationStyleVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rlItemRoot) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemCombinationStyleVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemCombinationStyleVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attachment is deferred to the addView call below.
    // Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.news_item_combination_style_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemCombinationStyleVerticalBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rlItemRoot is the root cast to LinearLayout, the same object getRoot() returns. The cast
      // comes after the lookup, so a missing recyclerView is reported before a wrong root type
      // would throw ClassCastException.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      return new NewsItemCombinationStyleVerticalBinding((LinearLayout) rootView, recyclerView,
          rlItemRoot);
    }
    // This point is reached only when recyclerView was not found, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
