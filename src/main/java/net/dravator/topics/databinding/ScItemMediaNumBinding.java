/*
 * Inflates or binds the sc_item_media_num layout and holds its LinearLayout root, the RCImageView
 * iv_image and the TextView tv_name. Both inflate overloads finish in bind, which resolves each
 * child once and stores it in a public final field. If either child is absent, bind throws a
 * NullPointerException naming the first missing id.
 */
package net.dravator.topics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

public final class ScItemMediaNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivImage;

  @NonNull
  public final TextView tvName;

  private ScItemMediaNumBinding(@NonNull LinearLayout rootView, @NonNull RCImageView ivImage,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemMediaNumBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so the root's LayoutParams are left for whoever
    // adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemMediaNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, and the explicit addView does the attaching, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.sc_item_media_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemMediaNumBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      // iv_image is checked before tv_name, so that order decides which id a layout missing both
      // reports.
      id = R.id.iv_image;
      RCImageView ivImage = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ScItemMediaNumBinding((LinearLayout) rootView, ivImage, tvName);
    }
    // getResourceName maps the failed id to package:type/entry, for example a name ending in
    // id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
