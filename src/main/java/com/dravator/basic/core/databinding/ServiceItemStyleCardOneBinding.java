/*
 * Wraps the service_item_style_card_one layout, whose root is a LinearLayout holding a horizontal
 * refresh layout and a RecyclerView, and gives callers typed references to those views. Both
 * inflate overloads end in bind, which looks up each child by ID and either builds the holder or
 * throws naming the first ID it could not find.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.refresh.CustomHorizontalRefreshLayout;

public final class ServiceItemStyleCardOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomHorizontalRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final RecyclerView rvServiceContent;

  private ServiceItemStyleCardOneBinding(@NonNull LinearLayout rootView,
      @NonNull CustomHorizontalRefreshLayout refreshLayout, @NonNull LinearLayout rlItemRoot,
      @NonNull RecyclerView rvServiceContent) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlItemRoot = rlItemRoot;
    this.rvServiceContent = rvServiceContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemStyleCardOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemStyleCardOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters; attaching is left
    // false here and done by addView below, so parent is read only when attachToParent is true.
    View root = inflater.inflate(R.layout.service_item_style_card_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemStyleCardOneBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // The refresh layout is checked before the root is cast, so a layout missing refreshLayout
      // throws the named-ID exception even if its root is not a LinearLayout.
      CustomHorizontalRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id = R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      LinearLayout rlItemRoot = (LinearLayout) rootView;

      RecyclerView rvServiceContent = ViewBindings.findChildViewById(rootView, id = R.id.rv_service_content);
      if (rvServiceContent == null) {
        break missingId;
      }

      return new ServiceItemStyleCardOneBinding((LinearLayout) rootView, refreshLayout,
          rlItemRoot, rvServiceContent);
    }
    // id holds the last ID assigned before the break; for example, a missing rv_service_content
    // gives a resource name ending in id/rv_service_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
