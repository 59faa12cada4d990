/*
 * Gives typed access to the manuscript list screen's views: the type filter list, the refresh
 * wrapper around the manuscript list, and the select-mode bar with its cancel and submit labels.
 * inflate creates the view tree from the layout and passes it to bind. bind resolves all six
 * children by id and either builds the binding or throws, naming the first view that is absent.
 * The fields are final and set once, so a binding stays tied to the one view tree it was made
 * from.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravator.rmcb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding of rmcb_fragment_manuscript_list2.xml: a manuscript list: type filter, refreshable list and the bar of the select mode.
 */
public final class RmcbFragmentManuscriptList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView typeRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout operateLayout;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView submitTv;

  private RmcbFragmentManuscriptList2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView typeRecyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout operateLayout,
      @NonNull TextView cancelTv,
      @NonNull TextView submitTv) {
    this.rootView = rootView;
    this.typeRecyclerView = typeRecyclerView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.operateLayout = operateLayout;
    this.cancelTv = cancelTv;
    this.submitTv = submitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbFragmentManuscriptList2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbFragmentManuscriptList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is a separate
    // step, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.rmcb_fragment_manuscript_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbFragmentManuscriptList2Binding bind(@NonNull View rootView) {
    // The id of the first view not found is named in the exception.
    int id;
    // id is assigned before each search, so a break leaves it naming the absent view. The six
    // checks run in field order and stop at the first miss.
    missingId: {
      id = R.id.typeRecyclerView;
      RecyclerView typeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (typeRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.operateLayout;
      LinearLayout operateLayout = ViewBindings.findChildViewById(rootView, id);
      if (operateLayout == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.submitTv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      // All six views were found. The cast expects the root of the layout to be a LinearLayout.
      return new RmcbFragmentManuscriptList2Binding((LinearLayout) rootView, typeRecyclerView, refreshLayout, recyclerView, operateLayout, cancelTv, submitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
