/*
 * Holds typed references to the views of the news_item_life_circle_user_list layout: an
 * RCImageView and a TextView under a ConstraintLayout root, which is also exposed as rlItemRoot.
 * Both inflate overloads inflate the layout and pass the root to bind. bind builds the binding
 * only if both lookups succeed.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemLifeCircleUserListBinding implements ViewBinding {
  /**
   * The same object as rlItemRoot; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivAvatar;

  @NonNull
  public final ConstraintLayout rlItemRoot;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only from bind, once both children have been found.
   */
  private NewsItemLifeCircleUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivAvatar, @NonNull ConstraintLayout rlItemRoot,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlItemRoot = rlItemRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemLifeCircleUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout attributes without LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemLifeCircleUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root itself; parent only resolves its layout attributes.
    View root = inflater.inflate(R.layout.news_item_life_circle_user_list, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because addView is called on it when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemLifeCircleUserListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // A null result means no descendant has this id; a view of another class throws
      // ClassCastException on the cast.
      RCImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Cast, not lookup. A root that is not a ConstraintLayout throws ClassCastException before
      // tv_name is checked.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new NewsItemLifeCircleUserListBinding((ConstraintLayout) rootView, ivAvatar, rlItemRoot,
          tvName);
    }
    // id names the first missing view; with iv_avatar absent, the message ends with the resource
    // name for id/iv_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
