/*
 * Binds the short video media detail layout: a RelativeLayout root holding back and share icons, a
 * top frame, an empty-state view, a pull-to-refresh layout and a ViewPager2. inflate builds the
 * view tree and hands it to bind, which looks up each of the six required children by id and fails
 * at once if one is absent, so every public field is non-null once a binding exists.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;

public final class ActivityShortVideoDetailMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityShortVideoDetailMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull EmptyLayout emptyView, @NonNull FrameLayout layoutTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView share,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.emptyView = emptyView;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.share = share;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortVideoDetailMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortVideoDetailMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's top view for bind; parent only
    // supplies layout params, and the view is attached by addView afterwards, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_short_video_detail_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortVideoDetailMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first
    // missing view; checks run in this fixed order, e.g. if empty_view is absent the search never
    // reaches layout_top.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_top;
      FrameLayout layoutTop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // A view that exists under this id but is not a SmartRefreshLayout fails the cast with
      // ClassCastException, not with the missing-id error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast needs the layout's top view to be
      // a RelativeLayout.
      return new ActivityShortVideoDetailMediaBinding((RelativeLayout) rootView, back, emptyView,
          layoutTop, refreshLayout, share, viewPager);
    }
    // Turns the recorded id into its full resource name so the exception names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
