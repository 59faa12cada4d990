/*
 * Inflates the fragment_government_service layout and keeps typed references to its RelativeLayout
 * root and twelve child views, so callers reach them without repeated findViewById calls. Both
 * inflate overloads end in bind, which can also be called on a view tree inflated elsewhere. bind
 * looks the views up in a fixed order and either returns a fully populated binding or throws, so
 * every public field of a returned instance is non-null. The fields are final and set once in the
 * private constructor, which only bind calls.
 */
package com.dravator.basic.main.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.carousel.CarouselView2;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class FragmentGovernmentServiceBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as RelativeLayout rather
   * than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CarouselView2 cvBanner;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final RCImageView ivHeadBg;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivServiceCategoryIcon;

  @NonNull
  public final LinearLayout llToolBar;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBannerContainer;

  @NonNull
  public final TextView tvServiceCategoryName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views that are already resolved and does no lookup or null check; all checking happens
   * in bind before this runs.
   */
  private FragmentGovernmentServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull CarouselView2 cvBanner, @NonNull EmptyLayout emptyView,
      @NonNull RCImageView ivHeadBg, @NonNull ImageView ivSearch,
      @NonNull ImageView ivServiceCategoryIcon, @NonNull LinearLayout llToolBar,
      @NonNull NestedScrollView nestScrollView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlBannerContainer,
      @NonNull TextView tvServiceCategoryName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvBanner = cvBanner;
    this.emptyView = emptyView;
    this.ivHeadBg = ivHeadBg;
    this.ivSearch = ivSearch;
    this.ivServiceCategoryIcon = ivServiceCategoryIcon;
    this.llToolBar = llToolBar;
    this.nestScrollView = nestScrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlBannerContainer = rlBannerContainer;
    this.tvServiceCategoryName = tvServiceCategoryName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGovernmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root's own
    // layout width and height attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGovernmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams. Attaching is
    // always false here and done by hand below, so bind receives the inflated root; an attached
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_government_service, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGovernmentServiceBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after any break it
    // still holds the ID that failed; the error message below depends on this.
    int id;
    // The first absent view breaks out of this block and skips the remaining lookups; the return
    // inside runs only when all twelve views are found.
    missingId: {
      id = R.id.cv_banner;
      // findChildViewById searches the root's children and their descendants, but not the root
      // itself, and returns the first match in child order. Its generic result is cast to the
      // declared type on assignment.
      CarouselView2 cvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      id = R.id.iv_service_category_icon;
      ImageView ivServiceCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceCategoryIcon == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_banner_container;
      RelativeLayout rlBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlBannerContainer == null) {
        break missingId;
      }

      id = R.id.tv_service_category_name;
      TextView tvServiceCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup has succeeded, so a layout with
      // another root type fails here with ClassCastException.
      return new FragmentGovernmentServiceBinding((RelativeLayout) rootView, cvBanner, emptyView,
          ivHeadBg, ivSearch, ivServiceCategoryIcon, llToolBar, nestScrollView, recyclerView,
          refreshLayout, rlBannerContainer, tvServiceCategoryName, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, if cv_banner
    // and empty_view are found but iv_head_bg is not, id still holds R.id.iv_head_bg and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a null return, so callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
