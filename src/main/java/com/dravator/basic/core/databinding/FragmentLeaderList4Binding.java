/*
 * Gives typed access to the views of fragment_leader_list_4: a FrameLayout root, an EmptyLayout, a
 * NestedScrollView, a RecyclerView and a SmartRefreshLayout. inflate builds the view tree and
 * hands it to bind. bind checks each required child in a fixed order and stops at the first absent
 * one, so only that id appears in the thrown NullPointerException. After a successful bind, the
 * binding's public fields never change, because they are final and set once in the private
 * constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;

public final class FragmentLeaderList4Binding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as the root, exposed under its layout name; bind fills it by casting
   * rootView.
   */
  @NonNull
  public final FrameLayout baseRoot;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentLeaderList4Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseRoot, @NonNull EmptyLayout emptyView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.baseRoot = baseRoot;
    this.emptyView = emptyView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderList4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is built without parent-derived layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderList4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_leader_list_4, parent, false);
    // The inflater is always called without attaching, so that root is the new view rather than
    // the parent, which is what bind needs; attaching happens here afterwards.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderList4Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, naming the last looked-up id.
    int id;
    missingId: {
      FrameLayout baseRoot = (FrameLayout) rootView;

      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Example: if empty_view is found but nested_scrollView is not, id still holds
      // R.id.nested_scrollView when the break happens. The message then names nested_scrollView,
      // and recyclerview and smart_refresh are never looked up.
      id = R.id.nested_scrollView;
      NestedScrollView nestedScrollView =
          (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new FragmentLeaderList4Binding((FrameLayout) rootView, baseRoot, emptyView,
          nestedScrollView, recyclerview, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
