/*
 * Holds typed references to the views of the news_item_life_circle layout: two RecyclerViews, a
 * TextView and an ImageView under a ConstraintLayout root. Both inflate overloads inflate the
 * layout and pass the root to bind. bind checks four children in order and builds the binding only
 * when all four exist. rootView and rlItemRoot are the same ConstraintLayout.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;

public final class NewsItemLifeCircleBinding implements ViewBinding {
  /**
   * The same object as rlItemRoot; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rlItemRoot;

  @NonNull
  public final RecyclerView rlLifeCircleList;

  @NonNull
  public final RecyclerView rlUserList;

  @NonNull
  public final TextView tvIntoLifeCircle;

  @NonNull
  public final ImageView viewTop;

  /**
   * Called only from bind, after each lookup has returned non-null.
   */
  private NewsItemLifeCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rlItemRoot, @NonNull RecyclerView rlLifeCircleList,
      @NonNull RecyclerView rlUserList, @NonNull TextView tvIntoLifeCircle,
      @NonNull ImageView viewTop) {
    this.rootView = rootView;
    this.rlItemRoot = rlItemRoot;
    this.rlLifeCircleList = rlLifeCircleList;
    this.rlUserList = rlUserList;
    this.tvIntoLifeCircle = tvIntoLifeCircle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemLifeCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes become LayoutParams only when the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemLifeCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root; parent only resolves that root's layout
    // attributes.
    View root = inflater.inflate(R.layout.news_item_life_circle, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemLifeCircleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The cast runs before id is first assigned. Every break follows an assignment, so id is
      // always set when the error path reads it. A root of another type throws ClassCastException
      // here.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      id = R.id.rl_life_circle_list;
      // A null result means no descendant has this id; a view of another class throws
      // ClassCastException on the cast to RecyclerView.
      RecyclerView rlLifeCircleList = ViewBindings.findChildViewById(rootView, id);
      if (rlLifeCircleList == null) {
        break missingId;
      }

      id = R.id.rl_user_list;
      RecyclerView rlUserList = ViewBindings.findChildViewById(rootView, id);
      if (rlUserList == null) {
        break missingId;
      }

      id = R.id.tv_into_life_circle;
      TextView tvIntoLifeCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoLifeCircle == null) {
        break missingId;
      }

      id = R.id.view_top;
      ImageView viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new NewsItemLifeCircleBinding((ConstraintLayout) rootView, rlItemRoot,
          rlLifeCircleList, rlUserList, tvIntoLifeCircle, viewTop);
    }
    // id is the first failed lookup; with rl_user_list absent, the message ends with the resource
    // name for id/rl_user_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
