/*
 * Binds one list row layout, layout_rft_program_vod_list_recy, whose root is a ConstraintLayout
 * holding an RCImageView, an ImageView and a TextView. inflate produces the row view and bind
 * resolves the three children by id. A binding is only created once all three are found, and each
 * field then points at a view inside that one row.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutRftProgramVodListRecyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final TextView tvName;

  private LayoutRftProgramVodListRecyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivImg, @NonNull ImageView selectIv, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.selectIv = selectIv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRftProgramVodListRecyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRftProgramVodListRecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches this with a null parent, in which case the inflater drops
    // the root's layout_ attributes because no parent exists to build layout params from.
    View root = inflater.inflate(R.layout.layout_rft_program_vod_list_recy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRftProgramVodListRecyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookups run in field order; if both iv_img and tv_name were absent, the exception would
      // name iv_img because the first break skips the rest.
      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.select_iv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the row root is not a ConstraintLayout.
      return new LayoutRftProgramVodListRecyBinding((ConstraintLayout) rootView, ivImg, selectIv,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
