/*
 * Binds the fragment_sj_service layout, whose root is a RelativeLayout, to seven typed fields.
 * Both inflate overloads build the tree from the layout resource and hand it to bind. Only bind
 * checks that each child view exists by id: it throws a NullPointerException with the resource
 * name of the first absent view, and otherwise calls the private constructor, so every instance it
 * returns has all fields non-null.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class FragmentSjServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These fields hold the views found by bind; they are final, so binding a new tree requires a
   * new instance.
   */
  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout flContainerFragment;

  @NonNull
  public final RCImageView ivHeadBg;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llToolBar;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final TextView tvTitle;

  private FragmentSjServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull FrameLayout flContainerFragment,
      @NonNull RCImageView ivHeadBg, @NonNull ImageView ivSearch, @NonNull LinearLayout llToolBar,
      @NonNull NestedScrollView nestScrollView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flContainerFragment = flContainerFragment;
    this.ivHeadBg = ivHeadBg;
    this.ivSearch = ivSearch;
    this.llToolBar = llToolBar;
    this.nestScrollView = nestScrollView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSjServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSjServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater size the root from the parent's
    // layout params without attaching it; addView below does the attaching, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sj_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSjServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups run in field order; the first one that returns null decides the reported id, and
      // later views are not checked. A view whose class differs from the declared type fails with
      // ClassCastException at its assignment, not through the break.
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_container_fragment;
      FrameLayout flContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (flContainerFragment == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      RCImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_tool_bar;
      LinearLayout llToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
        break missingId;
      }

      id = R.id.nest_scroll_view;
      NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a RelativeLayout; otherwise
      // ClassCastException is thrown after all seven lookups have passed.
      return new FragmentSjServiceBinding((RelativeLayout) rootView, emptyView, flContainerFragment,
          ivHeadBg, ivSearch, llToolBar, nestScrollView, tvTitle);
    }
    // Reached only through a break; getResourceName gives the package:id/entry name, so a missing
    // tv_title yields a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
