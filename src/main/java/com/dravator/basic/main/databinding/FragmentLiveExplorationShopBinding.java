/*
 * Inflates fragment_live_exploration_shop, whose root is a SmartRefreshLayout, and binds it with
 * four child views. The refreshLayout field and getRoot refer to the same root object. bind
 * resolves the children in order, casting the root between the first and second lookups, and
 * throws naming the first absent view.
 */
package com.dravator.basic.main.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.main.R;

public final class FragmentLiveExplorationShopBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FragmentContainerView fcVideo;

  /**
   * Aliases rootView. It is taken from the root rather than looked up, because the child search
   * never returns the root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlLive;

  /**
   * Typed as a plain View, so a view of any type carrying ID touch_view satisfies the lookup.
   */
  @NonNull
  public final View touchView;

  @NonNull
  public final TextView tvSlideUpToView;

  private FragmentLiveExplorationShopBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FragmentContainerView fcVideo, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rlLive, @NonNull View touchView, @NonNull TextView tvSlideUpToView) {
    this.rootView = rootView;
    this.fcVideo = fcVideo;
    this.refreshLayout = refreshLayout;
    this.rlLive = rlLive;
    this.touchView = touchView;
    this.tvSlideUpToView = tvSlideUpToView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveExplorationShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveExplorationShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached manually, so bind gets the SmartRefreshLayout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_live_exploration_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveExplorationShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fc_video;
      FragmentContainerView fcVideo = ViewBindings.findChildViewById(rootView, id);
      if (fcVideo == null) {
        break missingId;
      }

      // Placed after the fc_video lookup, so a missing fc_video is reported before a root of the
      // wrong type surfaces as ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rl_live;
      RecyclerView rlLive = ViewBindings.findChildViewById(rootView, id);
      if (rlLive == null) {
        break missingId;
      }

      id = R.id.touch_view;
      // The target is View, so no type mismatch is possible here; only absence breaks out.
      View touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.tv_slide_up_to_view;
      TextView tvSlideUpToView = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideUpToView == null) {
        break missingId;
      }

      return new FragmentLiveExplorationShopBinding((SmartRefreshLayout) rootView, fcVideo,
          refreshLayout, rlLive, touchView, tvSlideUpToView);
    }
    // For example, if fc_video and rl_live resolve but touch_view does not, id holds
    // R.id.touch_view and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
