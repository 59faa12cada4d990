/*
 * Wraps layout_middle_nav_2, which mirrors the single RecyclerView item layout but with a
 * LinearLayout root. inflate builds the tree and passes it to bind, which looks up recyclerView by
 * ID and uses the root itself as rlItemRoot. As a result, getRoot and rlItemRoot hold the same
 * LinearLayout.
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

public final class LayoutMiddleNav2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlItemRoot;

  private LayoutMiddleNav2Binding(@NonNull LinearLayout rootView,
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
  public static LayoutMiddleNav2Binding bind(@NonNull View rootView) {
    int id;
    // The only lookup is recyclerView, so any exception from this method names R.id.recyclerView
    // or comes from the root cast.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout, for example if
      // a FrameLayout-rooted tree is passed here.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      return new LayoutMiddleNav2Binding((LinearLayout) rootView, recyclerView, rlItemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMiddleNav2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiddleNav2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attachToRoot false so that the returned view is this layout's
    // root. A supplied parent still provides its layout parameters.
    View root = inflater.inflate(R.layout.layout_middle_nav_2, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }
}
