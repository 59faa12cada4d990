/*
 * Binds the layout_type_leader_detail_card layout: a LinearLayout root holding a FrameLayout, a
 * nested LinearLayout, a RecyclerView and three TextViews. Either inflate overload builds the tree
 * from the layout resource and passes its root to bind. bind looks up six children by resource ID
 * in a fixed order and returns a holder with final fields. It stops and throws at the first absent
 * child, so a returned binding has every field non-null. rlItemRoot is the root itself.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;

public final class LayoutTypeLeaderDetailCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recylcer;

  /**
   * Holds the same object as rootView; bind fills it from a cast of the root, not from an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final TextView tvCheckMoreLeader;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private LayoutTypeLeaderDetailCardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMore, @NonNull LinearLayout llTop, @NonNull RecyclerView recylcer,
      @NonNull LinearLayout rlItemRoot, @NonNull TextView tvCheckMoreLeader,
      @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flMore = flMore;
    this.llTop = llTop;
    this.recylcer = recylcer;
    this.rlItemRoot = rlItemRoot;
    this.tvCheckMoreLeader = tvCheckMoreLeader;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypeLeaderDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypeLeaderDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only provides layout params. attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_type_leader_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypeLeaderDetailCardBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error below.
    int id;
    missingId: {
      // Order matters for the error. For example, if tv_more and tv_title are both absent, the
      // break happens while id holds tv_more, so only tv_more is named.
      id = R.id.fl_more;
      FrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recylcer;
      RecyclerView recylcer = ViewBindings.findChildViewById(rootView, id);
      if (recylcer == null) {
        break missingId;
      }

      // This cast does not change id, so a root that is not a LinearLayout throws
      // ClassCastException here instead of reaching the missing-view message. The later lookups
      // then never run.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.tv_check_more_leader;
      TextView tvCheckMoreLeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMoreLeader == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. rootView and rlItemRoot are passed as the same
      // view.
      return new LayoutTypeLeaderDetailCardBinding((LinearLayout) rootView, flMore, llTop, recylcer,
          rlItemRoot, tvCheckMoreLeader, tvMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
