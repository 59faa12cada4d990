/*
 * Wraps the item_leader_detail_card layout and exposes its inner ConstraintLayout, head image,
 * intro and name text views, plus the card itself. Inflation always ends in bind, which looks up
 * the four children in a fixed order and stops at the first one that is missing. The root card is
 * not looked up. bind casts it and stores it both as the private root and as the public
 * cvContainer field, so the two always refer to the same object.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLeaderDetailCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final RCImageView ivHead;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  private ItemLeaderDetailCardBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull CardView cvContainer,
      @NonNull RCImageView ivHead, @NonNull TextView tvIntro, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.cvContainer = cvContainer;
    this.ivHead = ivHead;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root card are ignored until the caller
    // attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. The root is added only when attachToParent is
    // true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_leader_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderDetailCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // cv_container is the root itself, so it is taken by a cast rather than by
      // findChildViewById, which searches only the root's descendants. If the root is not a
      // CardView, this throws ClassCastException after cl_container was found but before iv_head
      // is checked.
      CardView cvContainer = (CardView) rootView;

      id = R.id.iv_head;
      RCImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // cvContainer and the cast rootView are the same object, so the binding holds the card twice
      // under two names.
      return new ItemLeaderDetailCardBinding((CardView) rootView, clContainer, cvContainer, ivHead,
          tvIntro, tvName);
    }
    // Example: if cl_container is present but iv_head is absent, id is iv_head here and the
    // exception names that entry. tv_intro and tv_name are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
