/*
 * View binding for activity_jia_xiu_gui_yang_hot_detail: a ConstraintLayout root with an
 * EmptyLayout, three ImageViews, a RecyclerView and a SmartRefreshLayout. inflate produces the
 * view tree and calls bind, which resolves the six children by id in a fixed order. The result is
 * either a binding whose public fields are all non-null or a NullPointerException naming the first
 * child not found. Callers reach the views through these fields and the ConstraintLayout through
 * getRoot.
 */
package com.dravator.basic.news.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

public final class ActivityJiaXiuGuiYangHotDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private; the only caller is bind, which passes it six views it has already checked.
   */
  private ActivityJiaXiuGuiYangHotDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull ImageView ivBack, @NonNull ImageView ivText,
      @NonNull ImageView ivTop, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.ivText = ivText;
    this.ivTop = ivTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiaXiuGuiYangHotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiaXiuGuiYangHotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the returned view is the layout root. The
    // optional addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_jia_xiu_gui_yang_hot_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiaXiuGuiYangHotDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its id.
    int id;
    // Lookups run in field order from empty_view to refreshLayout, and the first null leaves id
    // pointing at that view's id.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_text;
      ImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // If a view with this id exists but is not a SmartRefreshLayout, the assignment's cast
      // throws ClassCastException instead of reaching the missing-id message.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // All six lookups succeeded here. The root cast assumes the layout's top element is a
      // ConstraintLayout.
      return new ActivityJiaXiuGuiYangHotDetailBinding((ConstraintLayout) rootView, emptyView,
          ivBack, ivText, ivTop, recyclerView, refreshLayout);
    }
    // Only the first missing child is reported: with recyclerView and refreshLayout both absent,
    // the message names recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
