/*
 * Gives typed access to the views of the screen inflated from R.layout.activity_news_flash_more,
 * whose root is a CoordinatorLayout. The inflate overloads build the tree and hand the root to
 * bind, which resolves eight child ids in a fixed order and fails on the first one missing. A
 * binding is only returned when all eight views were found, so callers may use every field without
 * null checks.
 */
package com.dravator.basic.news.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

/**
 * The private constructor is reached only through bind, and every field is final.
 */
public final class ActivityNewsFlashMoreBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final ImageButton leftBtnNormal;

  @NonNull
  public final LRecyclerView recyclerview;

  @NonNull
  public final ImageView titleBg;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  private ActivityNewsFlashMoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull EmptyLayout emptyView,
      @NonNull ImageButton leftBtn, @NonNull ImageButton leftBtnNormal,
      @NonNull LRecyclerView recyclerview, @NonNull ImageView titleBg, @NonNull TextView titleTv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.emptyView = emptyView;
    this.leftBtn = leftBtn;
    this.leftBtnNormal = leftBtnNormal;
    this.recyclerview = recyclerview;
    this.titleBg = titleBg;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsFlashMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsFlashMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_news_flash_more, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsFlashMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves id set to the id that failed and jumps past the return to the error
    // path. Lookup order decides which view is named when several are missing: if left_btn and
    // toolbar are both absent, left_btn is reported.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.left_btn_normal;
      ImageButton leftBtnNormal = ViewBindings.findChildViewById(rootView, id);
      if (leftBtnNormal == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      LRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_bg;
      ImageView titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityNewsFlashMoreBinding((CoordinatorLayout) rootView, appBar, emptyView,
          leftBtn, leftBtnNormal, recyclerview, titleBg, titleTv, toolbar);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
