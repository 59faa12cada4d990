/*
 * Binds the pictures layout, a RelativeLayout root, to typed fields for an androidx ViewPager, a
 * back ImageView, a LinearLayout, an ImageButton, a title RelativeLayout and two TextViews. Both
 * inflate overloads build the layout and hand its root to bind. bind can also take a root inflated
 * elsewhere. bind finds all seven views or throws at the first absent one, so a binding never
 * holds a null view.
 */
package com.dravator.rmcb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.dravator.rmcb.R;

public final class RmcbActivityPicturesBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout ids use underscores and the fields are camel-cased from them, so image_pager
   * becomes imagePager and tv_short_title becomes tvShortTitle.
   */
  @NonNull
  public final ViewPager imagePager;

  /**
   * imagePager is the older androidx ViewPager, not ViewPager2. Code that drives it must use the
   * PagerAdapter API.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final ImageButton rightPhotoBtn;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvImageDesc;

  @NonNull
  public final TextView tvShortTitle;

  /**
   * The constructor is private, so instances come only from bind after every view was found
   * non-null.
   */
  private RmcbActivityPicturesBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager imagePager, @NonNull ImageView ivBack, @NonNull LinearLayout llInfo,
      @NonNull ImageButton rightPhotoBtn, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvImageDesc, @NonNull TextView tvShortTitle) {
    this.rootView = rootView;
    this.imagePager = imagePager;
    this.ivBack = ivBack;
    this.llInfo = llInfo;
    this.rightPhotoBtn = rightPhotoBtn;
    this.titleLayout = titleLayout;
    this.tvImageDesc = tvImageDesc;
    this.tvShortTitle = tvShortTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbActivityPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent. The
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.rmcb_activity_pictures, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityPicturesBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    // Lookups run from image_pager to tv_short_title, and the first missing one ends the block. If
    // iv_back and tv_image_desc were both absent, only iv_back would be reported. A view with the
    // right id but an incompatible class fails its assignment with ClassCastException.
    missingId: {
      id = R.id.image_pager;
      ViewPager imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.right_photo_btn;
      ImageButton rightPhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightPhotoBtn == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_image_desc;
      TextView tvImageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvImageDesc == null) {
        break missingId;
      }

      id = R.id.tv_short_title;
      TextView tvShortTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShortTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout.
      return new RmcbActivityPicturesBinding((RelativeLayout) rootView, imagePager, ivBack, llInfo,
          rightPhotoBtn, titleLayout, tvImageDesc, tvShortTitle);
    }
    // id holds the failed id. Its resource name, in the form package:id/entry, is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
