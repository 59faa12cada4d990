/*
 * Binds a RelativeLayout page that holds a zoomable PhotoView and a ProgressBar. inflate creates
 * the page and delegates to bind. bind resolves both children by id and throws with the resource
 * name of the first one it cannot find.
 */
package com.dravator.rmcb.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import cn.bluemobi.dylan.photoview.library.PhotoView;

import com.dravator.rmcb.R;

public final class RmcbItemImagePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ProgressBar progressBar;

  private RmcbItemImagePageBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView photoView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbItemImagePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbItemImagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.rmcb_item_image_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbItemImagePageBinding bind(@NonNull View rootView) {
    int id;
    // photo_view is checked before progress_bar, so if both are absent only photo_view is named.
    missingId: {
      id = R.id.photo_view;
      // The lookup result is cast to the library's PhotoView class, so a plain image view with
      // this id throws ClassCastException.
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast runs last, after both children were found.
      return new RmcbItemImagePageBinding((RelativeLayout) rootView, photoView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
