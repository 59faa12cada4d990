/*
 * Binds the fragment_rft layout to eleven final, typed view fields so callers can reach them
 * without repeated lookups. inflate builds the tree and passes its root to bind. bind finds ten
 * children by ID and reuses the root itself as rlContainer. It then either passes everything to
 * the private constructor or throws NullPointerException naming the first missing ID. The root
 * must be a RelativeLayout.
 */
package com.dravator.basic.rft.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.CustomerScrollView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.rft.R;

public final class FragmentRftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final RecyclerView liveRecyclerview;

  @NonNull
  public final LinearLayout llVodFootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is the same object that getRoot returns, because bind assigns rootView itself rather than
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final CustomerScrollView scrollView;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvVodName;

  /**
   * A second EmptyLayout, separate from emptyView and found under its own ID. Both must be present
   * for bind to succeed.
   */
  @NonNull
  public final EmptyLayout vodEmptyView;

  @NonNull
  public final TextView vodMore;

  @NonNull
  public final RecyclerView vodRecyclerview;

  private FragmentRftBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout emptyView,
      @NonNull RecyclerView liveRecyclerview, @NonNull LinearLayout llVodFootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlContainer,
      @NonNull CustomerScrollView scrollView, @NonNull TextView tvItemName,
      @NonNull TextView tvVodName, @NonNull EmptyLayout vodEmptyView, @NonNull TextView vodMore,
      @NonNull RecyclerView vodRecyclerview) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.liveRecyclerview = liveRecyclerview;
    this.llVodFootView = llVodFootView;
    this.refreshLayout = refreshLayout;
    this.rlContainer = rlContainer;
    this.scrollView = scrollView;
    this.tvItemName = tvItemName;
    this.tvVodName = tvVodName;
    this.vodEmptyView = vodEmptyView;
    this.vodMore = vodMore;
    this.vodRecyclerview = vodRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRftBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate, so root stays the layout root, and parent only
    // supplies LayoutParams. A true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_rft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRftBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is assigned before each break, so after the block it is definitely assigned and holds the
    // ID whose lookup returned null.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.live_recyclerview;
      RecyclerView liveRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (liveRecyclerview == null) {
        break missingId;
      }

      id = R.id.ll_vod_foot_view;
      LinearLayout llVodFootView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVodFootView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // There is no lookup here and id is left unchanged, because the root also serves as
      // rlContainer. If the root is not a RelativeLayout, this cast throws ClassCastException
      // rather than the missing-view exception. It only runs after the first four lookups have
      // succeeded.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.scrollView;
      CustomerScrollView scrollView = (CustomerScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_vod_name;
      TextView tvVodName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVodName == null) {
        break missingId;
      }

      id = R.id.vod_empty_view;
      EmptyLayout vodEmptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (vodEmptyView == null) {
        break missingId;
      }

      id = R.id.vod_more;
      TextView vodMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vodMore == null) {
        break missingId;
      }

      id = R.id.vod_recyclerview;
      RecyclerView vodRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (vodRecyclerview == null) {
        break missingId;
      }

      // Only reached when every lookup succeeds. The first argument and rlContainer are the same
      // view.
      return new FragmentRftBinding((RelativeLayout) rootView, emptyView, liveRecyclerview,
          llVodFootView, refreshLayout, rlContainer, scrollView, tvItemName, tvVodName,
          vodEmptyView, vodMore, vodRecyclerview);
    }
    // Example: with empty_view and live_recyclerview present but ll_vod_foot_view absent, id is
    // R.id.ll_vod_foot_view. getResourceName turns it into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
