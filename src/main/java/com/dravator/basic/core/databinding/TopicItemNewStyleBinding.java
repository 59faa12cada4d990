/*
 * Binds the topic_item_new_style layout: a FrameLayout root holding a background image, a
 * LinearLayout container, a RelativeLayout container, a CustomHorizontalRefreshLayout and a
 * RecyclerView of topics. The inflate overloads build the tree and pass its root to bind. bind
 * finds five children by id, one after another, and builds the instance only when all are present.
 * The first missing id is reported through a NullPointerException, and rlItemRoot is the root view
 * itself.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.refresh.CustomHorizontalRefreshLayout;

public final class TopicItemNewStyleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Declared with the project's own refresh layout class, so the view with id refreshLayout must
   * be that type or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final CustomHorizontalRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final FrameLayout rlItemRoot;

  @NonNull
  public final RecyclerView rvTopic;

  private TopicItemNewStyleBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull LinearLayout llContainer, @NonNull CustomHorizontalRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlContainer, @NonNull FrameLayout rlItemRoot,
      @NonNull RecyclerView rvTopic) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llContainer = llContainer;
    this.refreshLayout = refreshLayout;
    this.rlContainer = rlContainer;
    this.rlItemRoot = rlItemRoot;
    this.rvTopic = rvTopic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemNewStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemNewStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_item_new_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemNewStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // A non-null result of the wrong type throws ClassCastException at the cast, before the null
      // check below is reached.
      id = R.id.refreshLayout;
      CustomHorizontalRefreshLayout refreshLayout =
          (CustomHorizontalRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // No lookup is needed because the root doubles as rlItemRoot; id keeps R.id.rl_container
      // until the next step overwrites it.
      FrameLayout rlItemRoot = (FrameLayout) rootView;

      id = R.id.rv_topic;
      RecyclerView rvTopic = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rlItemRoot, so both refer to one FrameLayout.
      return new TopicItemNewStyleBinding((FrameLayout) rootView, ivBg, llContainer, refreshLayout,
          rlContainer, rlItemRoot, rvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
