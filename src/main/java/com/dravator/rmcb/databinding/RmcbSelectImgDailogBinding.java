/*
 * Wraps the rmcb_select_img_dailog layout, whose root is a LinearLayout, and exposes a cancel
 * TextView and a RecyclerView. inflate produces the tree and passes it to bind. bind finds both
 * children by ID and throws if either is missing.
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

public final class RmcbSelectImgDailogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareCancel;

  @NonNull
  public final RecyclerView shareContainerRecycler;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private RmcbSelectImgDailogBinding(@NonNull LinearLayout rootView, @NonNull TextView shareCancel,
      @NonNull RecyclerView shareContainerRecycler) {
    this.rootView = rootView;
    this.shareCancel = shareCancel;
    this.shareContainerRecycler = shareContainerRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbSelectImgDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbSelectImgDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so layout params come from it. The view is
    // added below only when attachToParent is true, which assumes the parent is non-null.
    View root = inflater.inflate(R.layout.rmcb_select_img_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbSelectImgDailogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // share_cancel is checked before share_container_recycler. If both are missing, the
      // exception names share_cancel.
      id = R.id.share_cancel;
      TextView shareCancel = ViewBindings.findChildViewById(rootView, id);
      if (shareCancel == null) {
        break missingId;
      }

      id = R.id.share_container_recycler;
      RecyclerView shareContainerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shareContainerRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RmcbSelectImgDailogBinding((LinearLayout) rootView, shareCancel,
          shareContainerRecycler);
    }
    // getResourceName turns the numeric ID left in id into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
