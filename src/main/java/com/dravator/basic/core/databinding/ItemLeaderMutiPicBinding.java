/*
 * Wraps the item_leader_muti_pic layout, whose single bound child is an RCImageView under a
 * ConstraintLayout root. Both inflate overloads delegate to bind, which either returns a binding
 * holding both views or throws an exception that names the missing id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLeaderMutiPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivPic;

  private ItemLeaderMutiPicBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderMutiPicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderMutiPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind sees the same tree whether or not it is attached. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_leader_muti_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderMutiPicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_pic;
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. A layout with a different root type fails here with
      // ClassCastException, not with the missing-view message.
      return new ItemLeaderMutiPicBinding((ConstraintLayout) rootView, ivPic);
    }
    // Only iv_pic can be missing at this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
