/*
 * Binds the layout_nth_home_toolbar layout, a LinearLayout root containing a RecyclerView. The
 * one-argument inflate delegates to the three-argument inflate, which inflates the layout and
 * passes it to bind. bind casts the root, finds the RecyclerView, and returns a binding or throws
 * naming the missing id.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class LayoutNthHomeToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fills this with the root itself, so llContainer and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutNthHomeToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNthHomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNthHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the parent's layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_nth_home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNthHomeToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before id is assigned. A non-LinearLayout root fails with ClassCastException
      // rather than the missing-id message.
      LinearLayout llContainer = (LinearLayout) rootView;

      // recyclerView is the only required child, so any missing-view exception from bind names
      // this id.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutNthHomeToolbarBinding((LinearLayout) rootView, llContainer, recyclerView);
    }
    // Resolves the failed id to its resource name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
