/*
 * Wraps the recycler_item_child_channel_pager layout, whose root is a RecyclerView and has no
 * looked-up children. inflate creates the view and passes it to bind, which checks it for null and
 * casts it.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravator.basic.core.R;

public final class RecyclerItemChildChannelPagerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView, so recyclerView and getRoot() return one view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private RecyclerItemChildChannelPagerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemChildChannelPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemChildChannelPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the RecyclerView itself; a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.recycler_item_child_channel_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemChildChannelPagerBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, a null root is the only failure this method reports by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new RecyclerItemChildChannelPagerBinding((RecyclerView) rootView, recyclerView);
  }
}
