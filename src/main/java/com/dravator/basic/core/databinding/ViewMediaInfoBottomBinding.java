/*
 * Binds the view_media_info_bottom layout: a LinearLayout root holding an RCImageView and a
 * TextView. bind finds iv_media_head_bottom, takes the root itself as llMediaInfoBottom, then
 * finds tv_media_name_bottom. A missing child ends in a NullPointerException that names its id;
 * otherwise all three references are stored together with the root.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ViewMediaInfoBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivMediaHeadBottom;

  /**
   * Same object as getRoot(): bind does not search for it but casts the root view into it.
   */
  @NonNull
  public final LinearLayout llMediaInfoBottom;

  @NonNull
  public final TextView tvMediaNameBottom;

  private ViewMediaInfoBottomBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivMediaHeadBottom, @NonNull LinearLayout llMediaInfoBottom,
      @NonNull TextView tvMediaNameBottom) {
    this.rootView = rootView;
    this.ivMediaHeadBottom = ivMediaHeadBottom;
    this.llMediaInfoBottom = llMediaInfoBottom;
    this.tvMediaNameBottom = tvMediaNameBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaInfoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMediaInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_media_info_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMediaInfoBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_media_head_bottom;
      RCImageView ivMediaHeadBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaHeadBottom == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only below the
      // root. id is left unchanged because this step cannot report a missing view.
      LinearLayout llMediaInfoBottom = (LinearLayout) rootView;

      id = R.id.tv_media_name_bottom;
      TextView tvMediaNameBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaNameBottom == null) {
        break missingId;
      }

      return new ViewMediaInfoBottomBinding((LinearLayout) rootView, ivMediaHeadBottom,
          llMediaInfoBottom, tvMediaNameBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
