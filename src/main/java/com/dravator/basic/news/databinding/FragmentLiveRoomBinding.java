/*
 * Binds the fragment_live_room layout: a RelativeLayout root holding two ImageViews, two
 * RecyclerViews and a SmartRefreshLayout. The inflate overloads create the view tree and pass it
 * to bind. bind looks up the five children in a fixed order. It returns a binding only if all five
 * are found; otherwise it throws a NullPointerException that names the missing id.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.news.R;

public final class FragmentLiveRoomBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view to attach or to return from a fragment's view creation.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChangeAse;

  @NonNull
  public final ImageView ivShowMore;

  /**
   * Looked up by the camel-case id recyclerGrid, which is distinct from recyclerView below, so the
   * two lists never share a reference.
   */
  @NonNull
  public final RecyclerView recyclerGrid;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentLiveRoomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChangeAse,
      @NonNull ImageView ivShowMore, @NonNull RecyclerView recyclerGrid,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.ivChangeAse = ivChangeAse;
    this.ivShowMore = ivShowMore;
    this.recyclerGrid = recyclerGrid;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater derive layout params. Attaching is left to the next
    // step, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRoomBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    // Each failed lookup leaves id set to the id just tried and jumps past the return to the error
    // path.
    missingId: {
      id = R.id.iv_change_ase;
      ImageView ivChangeAse = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeAse == null) {
        break missingId;
      }

      id = R.id.iv_show_more;
      ImageView ivShowMore = ViewBindings.findChildViewById(rootView, id);
      if (ivShowMore == null) {
        break missingId;
      }

      id = R.id.recyclerGrid;
      RecyclerView recyclerGrid = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGrid == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // findChildViewById searches below the root. A view with this id that is not a
      // SmartRefreshLayout throws ClassCastException here.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout and runs only after all five lookups succeed.
      return new FragmentLiveRoomBinding((RelativeLayout) rootView, ivChangeAse, ivShowMore,
          recyclerGrid, recyclerView, refreshLayout);
    }
    // Turns the saved id into a resource name such as package:id/refreshLayout for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
