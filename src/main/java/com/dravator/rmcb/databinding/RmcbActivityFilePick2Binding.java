/*
 * Binds the rmcb_activity_file_pick2 layout, whose RelativeLayout root holds an EmptyLayout from
 * the app's common widgets and a RecyclerView. inflate creates the tree and hands it to bind; bind
 * checks both children in turn and either returns the binding or throws NullPointerException
 * naming the first missing id.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;
import com.dravator.rmcb.common.widget.EmptyLayout;

public final class RmcbActivityFilePick2Binding implements ViewBinding {
  /**
   * The root type is RelativeLayout here, unlike the LinearLayout roots of the sibling bindings,
   * so getRoot returns RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final EmptyLayout emptyview;

  public final RecyclerView rvFile;

  private RmcbActivityFilePick2Binding(RelativeLayout rootView,
      EmptyLayout emptyview, RecyclerView rvFile) {
    this.rootView = rootView;
    this.emptyview = emptyview;
    this.rvFile = rvFile;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static RmcbActivityFilePick2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RmcbActivityFilePick2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; a non-null parent only supplies layout params until addView
    // attaches it.
    View root = inflater.inflate(R.layout.rmcb_activity_file_pick2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RmcbActivityFilePick2Binding bind(View rootView) {
    int id;
    // emptyview is checked before rv_file, so if both are absent only emptyview is reported.
    missingId: {
      id = R.id.emptyview;
      EmptyLayout emptyview = ViewBindings.findChildViewById(rootView, id);
      if (emptyview == null) {
        break missingId;
      }

      id = R.id.rv_file;
      RecyclerView rvFile = ViewBindings.findChildViewById(rootView, id);
      if (rvFile == null) {
        break missingId;
      }

      // Casting throws ClassCastException unless the layout root is a RelativeLayout.
      return new RmcbActivityFilePick2Binding((RelativeLayout) rootView, emptyview, rvFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
