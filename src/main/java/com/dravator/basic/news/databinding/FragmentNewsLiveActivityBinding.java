/*
 * Wraps the fragment_news_live_activity layout: a LinearLayout root with an LRecyclerView and a
 * cancel TextView. inflate always passes its result to bind. bind returns a binding only if both
 * children are found, looking up recycler_view first; otherwise it throws a NullPointerException
 * that names the first missing id.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.news.R;

public final class FragmentNewsLiveActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  private FragmentNewsLiveActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LRecyclerView recyclerView, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsLiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsLiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below by hand. A given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_news_live_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsLiveActivityBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // findChildViewById searches below the root. A view with this id that is not an
      // LRecyclerView fails the implicit cast with ClassCastException.
      LRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so it must be a LinearLayout.
      return new FragmentNewsLiveActivityBinding((LinearLayout) rootView, recyclerView, tvCancel);
    }
    // id still holds recycler_view or tv_cancel, whichever failed; it becomes a name like
    // package:id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
