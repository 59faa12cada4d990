/*
 * Ties the rmcb_activity_upload_file_work2 layout to a binding holding two child views, an
 * EmptyLayout and a RecyclerView, under a LinearLayout root. inflate turns the layout into views
 * and then relies on bind, which finds both views or throws a NullPointerException naming the one
 * that is absent.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;
import com.dravator.rmcb.common.widget.EmptyLayout;

public final class RmcbActivityUploadFileWork2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final RecyclerView recyclerFileList;

  /**
   * Reached only from bind after both lookups succeed.
   */
  private RmcbActivityUploadFileWork2Binding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull RecyclerView recyclerFileList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerFileList = recyclerFileList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbActivityUploadFileWork2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityUploadFileWork2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; the root is added to it afterwards, and only if
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.rmcb_activity_upload_file_work2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityUploadFileWork2Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // empty_view is checked before recycler_file_list, so if both are missing the error names
    // empty_view.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_file_list;
      RecyclerView recyclerFileList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFileList == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root view is not a LinearLayout.
      return new RmcbActivityUploadFileWork2Binding((LinearLayout) rootView, emptyView,
          recyclerFileList);
    }
    // Builds the message from the resource name of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
