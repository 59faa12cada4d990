/*
 * Holds typed references to the root RelativeLayout and four named children of the
 * layout_choose_image_pop layout. Callers either inflate the layout, which then hands the view to
 * bind, or pass an already inflated view straight to bind. bind resolves each child by id and
 * either returns the finished holder or throws before any holder exists, so every public field is
 * non-null once an instance is returned.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.basic.core.R;

public final class LayoutChooseImagePopBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final LinearLayout llCancel;

  public final TextView tvAlbum;

  public final TextView tvCamera;

  public final View viewDivider;

  private LayoutChooseImagePopBinding(RelativeLayout rootView,
      LinearLayout llCancel, TextView tvAlbum, TextView tvCamera,
      View viewDivider) {
    this.rootView = rootView;
    this.llCancel = llCancel;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.viewDivider = viewDivider;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutChooseImagePopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutChooseImagePopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters;
    // attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_choose_image_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutChooseImagePopBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // For example, if tv_album is absent, the break leaves id set to R.id.tv_album, so the message
    // names it and tv_camera and view_divider are never checked.
    missingId: {
      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout.
      return new LayoutChooseImagePopBinding((RelativeLayout) rootView, llCancel, tvAlbum, tvCamera,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
