/*
 * Gives typed access to priralor_image_channel_item. inflate creates the tree, optionally attaches
 * it to parent by hand, and calls bind. bind finds four children in the order iv_mdm,
 * iv_right_container, iv_rmdc, iv_shimin and throws on the first one missing. Only after all are
 * found is the root cast to ConstraintLayout and the binding built.
 */
package com.dravator.politics.gy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.politics.gy.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Holds the views of priralor_image_channel_item: a ConstraintLayout with three RCImageView children
 * and a LinearLayout container, all required.
 */
public final class PriralorImageChannelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivMdm;

  @NonNull
  public final LinearLayout ivRightContainer;

  @NonNull
  public final RCImageView ivRmdc;

  @NonNull
  public final RCImageView ivShimin;

  /**
   * Private; bind is the only path to an instance.
   */
  private PriralorImageChannelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivMdm, @NonNull LinearLayout ivRightContainer,
      @NonNull RCImageView ivRmdc, @NonNull RCImageView ivShimin) {
    this.rootView = rootView;
    this.ivMdm = ivMdm;
    this.ivRightContainer = ivRightContainer;
    this.ivRmdc = ivRmdc;
    this.ivShimin = ivShimin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriralorImageChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriralorImageChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the block below does, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.priralor_image_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriralorImageChannelItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    missingId: {
      id = R.id.iv_mdm;
      RCImageView ivMdm = ViewBindings.findChildViewById(rootView, id);
      if (ivMdm == null) {
        break missingId;
      }

      // This lookup is typed as LinearLayout, so a view with this id of another type fails with
      // ClassCastException at this assignment rather than returning null.
      id = R.id.iv_right_container;
      LinearLayout ivRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivRightContainer == null) {
        break missingId;
      }

      id = R.id.iv_rmdc;
      RCImageView ivRmdc = ViewBindings.findChildViewById(rootView, id);
      if (ivRmdc == null) {
        break missingId;
      }

      id = R.id.iv_shimin;
      RCImageView ivShimin = ViewBindings.findChildViewById(rootView, id);
      if (ivShimin == null) {
        break missingId;
      }

      // The root is cast last, after all four lookups. A root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      return new PriralorImageChannelItemBinding((ConstraintLayout) rootView, ivMdm, ivRightContainer,
          ivRmdc, ivShimin);
    }
    // For example, if iv_rmdc is absent, id holds R.id.iv_rmdc here and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
