/*
 * Gives typed access to the views of the layout_leader_stylecard layout: three RecyclerView
 * instances and a title text view under a LinearLayout root. Either inflate overload creates the
 * tree and hands its root to bind, which resolves each child by id. Any missing child ends in an
 * exception that names the missing id. rlItemRoot is not a child; it is the root itself.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;

public final class LayoutLeaderStylecardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The odd spelling matches both the field and the R.id.recylcer resource it is bound from.
   */
  @NonNull
  public final RecyclerView recylcer;

  /**
   * This is the same object as rootView, obtained by casting the root inside bind.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView tvTitle;

  private LayoutLeaderStylecardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recylcer, @NonNull LinearLayout rlItemRoot,
      @NonNull RecyclerView rvBottom, @NonNull RecyclerView rvTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recylcer = recylcer;
    this.rlItemRoot = rlItemRoot;
    this.rvBottom = rvBottom;
    this.rvTop = rvTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeaderStylecardBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the root keeps default layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeaderStylecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root instead of parent. Attaching,
    // when requested, is done by the addView below.
    View root = inflater.inflate(R.layout.layout_leader_stylecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeaderStylecardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: recylcer, then the root cast, then rv_bottom, rv_top and
    // tv_title. The first null breaks out with id still set to that lookup, which the message
    // below reports.
    missingId: {
      id = R.id.recylcer;
      RecyclerView recylcer = ViewBindings.findChildViewById(rootView, id);
      if (recylcer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.rv_bottom;
      RecyclerView rvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutLeaderStylecardBinding((LinearLayout) rootView, recylcer, rlItemRoot,
          rvBottom, rvTop, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
