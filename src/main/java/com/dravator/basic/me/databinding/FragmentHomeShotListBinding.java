/*
 * Gives typed access to the fragment_home_shot_list layout through a RelativeLayout root and four
 * children found by id. Either inflate overload builds the tree and hands its root to bind, which
 * can also be used on a tree inflated elsewhere. bind tries iv_add, iv_camera, iv_my_light_house
 * and tv_page_title in that order and constructs the binding only when all four are found; the
 * first one missing is named in a NullPointerException.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;
import com.dravator.basic.me.R;

/**
 * Binds R.layout.fragment_home_shot_list: a RelativeLayout root with three ImageView children and
 * a title TextView.
 */
public final class FragmentHomeShotListBinding implements ViewBinding {
  /**
   * Returned by getRoot; filled by casting the bound view, so the layout must have a
   * RelativeLayout at the top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivMyLightHouse;

  @NonNull
  public final TextView tvPageTitle;

  private FragmentHomeShotListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivCamera, @NonNull ImageView ivMyLightHouse,
      @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivCamera = ivCamera;
    this.ivMyLightHouse = ivMyLightHouse;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeShotListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeShotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only shapes layout params, and attachment happens below
    // via addView, which fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_home_shot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeShotListBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to report its id.
    int id;
    // id is overwritten before each lookup, so after a break it still names the view that was
    // missing.
    missingId: {
      id = R.id.iv_add;
      // Each image must be a ImageView; a plain ImageView under the same id causes a
      // ClassCastException rather than the missing-view error.
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_my_light_house;
      ImageView ivMyLightHouse = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLightHouse == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      return new FragmentHomeShotListBinding((RelativeLayout) rootView, ivAdd, ivCamera,
          ivMyLightHouse, tvPageTitle);
    }
    // If iv_camera is the first absent view, id equals R.id.iv_camera and the message ends with
    // id/iv_camera.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
