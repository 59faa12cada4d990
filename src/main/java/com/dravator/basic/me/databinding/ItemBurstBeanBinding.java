/*
 * Binds the burst item layout. inflate creates the tree from R.layout.item_burst_bean, and bind
 * finds three TextViews by id under its RelativeLayout root. bind stores them in final fields. A
 * missing child stops bind with a NullPointerException that names its id.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.me.R;

/**
 * Built only by bind, so every field of an instance refers to a view that was found.
 */
public final class ItemBurstBeanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDateArea;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemBurstBeanBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDateArea,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDateArea = tvDateArea;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBurstBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static ItemBurstBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself, which bind needs; parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.item_burst_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBurstBeanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_date_area;
      TextView tvDateArea = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateArea == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout and runs only after all three children were found.
      return new ItemBurstBeanBinding((RelativeLayout) rootView, tvDateArea, tvStatus, tvTitle);
    }
    // Resource name of the id that failed, used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
