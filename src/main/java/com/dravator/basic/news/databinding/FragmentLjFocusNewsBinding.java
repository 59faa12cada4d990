/*
 * Maps the fragment_lj_focus_news layout onto final fields: a RelativeLayout root, which is also
 * exposed as baseRoot, and seven required children. The inflate overloads always hand the new tree
 * to bind. bind first casts the root, then looks up the children one by one. On the first id it
 * cannot find, bind stops and throws with that id's resource name; any later ids are not checked.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

public final class FragmentLjFocusNewsBinding implements ViewBinding {
  /**
   * Same object as baseRoot; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate child: bind fills it with the cast root. Changing its layout params therefore
   * changes the root's.
   */
  @NonNull
  public final RelativeLayout baseRoot;

  @NonNull
  public final ConstraintLayout clMidNews;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivNewsClose;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Uses the all-lowercase id recyclerview, as the lookup in bind shows.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentLjFocusNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseRoot, @NonNull ConstraintLayout clMidNews,
      @NonNull EmptyLayout emptyView, @NonNull ImageView ivNews, @NonNull ImageView ivNewsClose,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.baseRoot = baseRoot;
    this.clMidNews = clMidNews;
    this.emptyView = emptyView;
    this.ivNews = ivNews;
    this.ivNewsClose = ivNewsClose;
    this.nestedScrollView = nestedScrollView;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLjFocusNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLjFocusNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind runs on the bare root. A given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_lj_focus_news, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLjFocusNewsBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Casts before any lookup. A root of another type throws ClassCastException before the
      // missing-view check can run.
      RelativeLayout baseRoot = (RelativeLayout) rootView;

      id = R.id.cl_mid_news;
      // findChildViewById searches below rootView, so only descendants can match. A match of the
      // wrong class fails the implicit cast at this assignment.
      ConstraintLayout clMidNews = ViewBindings.findChildViewById(rootView, id);
      if (clMidNews == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_news;
      ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.iv_news_close;
      ImageView ivNewsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsClose == null) {
        break missingId;
      }

      // The id is spelled nested_scrollView, so a layout that uses a different case for it fails
      // here.
      id = R.id.nested_scrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // rootView and baseRoot are passed as the same instance.
      return new FragmentLjFocusNewsBinding((RelativeLayout) rootView, baseRoot, clMidNews,
          emptyView, ivNews, ivNewsClose, nestedScrollView, recyclerview, smartRefresh);
    }
    // id holds the lookup that broke the block. getResourceName renders it like
    // package:id/smart_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
