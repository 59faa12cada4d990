/*
 * Binds a cast-state indicator laid out on a FrameLayout root with a VolumeView, a state icon and
 * a LinearLayout row. As in the other bindings, inflate produces the view tree and bind walks the
 * three required ids in order. It returns a binding only when every child is found and throws with
 * the first absent id otherwise.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.VolumeView;

public final class LayoutCastStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VolumeView gifTagImg;

  @NonNull
  public final ImageView ivCastState;

  @NonNull
  public final LinearLayout llLiving;

  private LayoutCastStateBinding(@NonNull FrameLayout rootView, @NonNull VolumeView gifTagImg,
      @NonNull ImageView ivCastState, @NonNull LinearLayout llLiving) {
    this.rootView = rootView;
    this.gifTagImg = gifTagImg;
    this.ivCastState = ivCastState;
    this.llLiving = llLiving;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCastStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller decides where the frame goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCastStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; when attachToParent is true the view is attached by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_cast_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCastStateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.gif_tag_img;
      // The view under gif_tag_img is bound as VolumeView, so the layout must declare that class
      // or a subclass at this id.
      VolumeView gifTagImg = ViewBindings.findChildViewById(rootView, id);
      if (gifTagImg == null) {
        break missingId;
      }

      id = R.id.iv_cast_state;
      ImageView ivCastState = ViewBindings.findChildViewById(rootView, id);
      if (ivCastState == null) {
        break missingId;
      }

      id = R.id.ll_living;
      LinearLayout llLiving = ViewBindings.findChildViewById(rootView, id);
      if (llLiving == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout for this cast.
      return new LayoutCastStateBinding((FrameLayout) rootView, gifTagImg, ivCastState, llLiving);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
