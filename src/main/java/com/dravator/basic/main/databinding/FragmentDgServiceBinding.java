/*
 * Binds the fragment_dg_service layout. Its RelativeLayout root holds a SmartRefreshLayout, a
 * NestedScrollView, two RecyclerViews, an EmptyLayout, an ImageView, a LinearLayout and three
 * TextViews. inflate turns the layout resource into views and passes the root to bind. bind
 * resolves ten descendants by ID, reuses the root itself as rlContainer, and constructs the
 * binding only if every lookup succeeded. After that the object is a fixed set of view references
 * with no further state.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;

public final class FragmentDgServiceBinding implements ViewBinding {
  /**
   * Holds the same object as rlContainer, because bind passes the cast root for both arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llHomeService;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Not looked up by ID, so it can never be the view named in the missing-view message. A root
   * that is not a RelativeLayout fails with ClassCastException instead.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvHomeService;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvEditService;

  @NonNull
  public final TextView tvSearch;

  /**
   * Parameters follow field declaration order. rootView and rlContainer arrive as one reference.
   */
  private FragmentDgServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull ImageView ivLogo, @NonNull LinearLayout llHomeService,
      @NonNull NestedScrollView nestScrollView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlContainer,
      @NonNull RecyclerView rvHomeService, @NonNull TextView tvBackHome,
      @NonNull TextView tvEditService, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivLogo = ivLogo;
    this.llHomeService = llHomeService;
    this.nestScrollView = nestScrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlContainer = rlContainer;
    this.rvHomeService = rvHomeService;
    this.tvBackHome = tvBackHome;
    this.tvEditService = tvEditService;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static FragmentDgServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off so bind gets the layout's root. It adds that root to the parent
   * only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentDgServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dg_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDgServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource ID.
    int id;
    missingId: {
      // Lookups run in field order. If empty_view and refreshLayout are both absent, the break
      // comes at empty_view, and the message names that ID.
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_home_service;
      LinearLayout llHomeService = ViewBindings.findChildViewById(rootView, id);
      if (llHomeService == null) {
        break missingId;
      }

      id = R.id.nest_scroll_view;
      NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollView == null) {
        break missingId;
      }

      // recyclerView and rvHomeService are both RecyclerViews under different IDs. Each is checked
      // separately, and either being absent stops the bind.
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

      // The root view itself serves as the container.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      // The step just before this takes the container by casting the root, because
      // findChildViewById only searches below the root and would not match it. That cast runs
      // before the remaining lookups. So a wrong root class throws ClassCastException even if a
      // later ID is also missing.
      id = R.id.rv_home_service;
      RecyclerView rvHomeService = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeService == null) {
        break missingId;
      }

      id = R.id.tv_back_home;
      TextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tv_edit_service;
      TextView tvEditService = ViewBindings.findChildViewById(rootView, id);
      if (tvEditService == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlContainer, so both fields hold
      // one object.
      return new FragmentDgServiceBinding((RelativeLayout) rootView, emptyView, ivLogo,
          llHomeService, nestScrollView, recyclerView, refreshLayout, rlContainer, rvHomeService,
          tvBackHome, tvEditService, tvSearch);
    }
    // id holds the ID whose lookup failed, because rlContainer's step never changes id.
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
