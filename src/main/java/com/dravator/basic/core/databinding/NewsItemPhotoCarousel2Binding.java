/*
 * Binds the news_item_photo_carousel2 layout, whose root is a RelativeLayout holding one
 * RCImageView found under R.id.iv_image. inflate creates the tree and passes it to bind, which
 * throws a NullPointerException naming iv_image when that child is absent.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemPhotoCarousel2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivImage;

  private NewsItemPhotoCarousel2Binding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemPhotoCarousel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout params during inflation; it must be non-null when attachToParent
   * is true, because addView is then called on it.
   */
  @NonNull
  public static NewsItemPhotoCarousel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_photo_carousel2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required child, the only id that can appear in the exception is iv_image.
   */
  @NonNull
  public static NewsItemPhotoCarousel2Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.iv_image;
      RCImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root is cast only after the image is found, so a missing image is reported before a
      // wrong root type would throw ClassCastException.
      return new NewsItemPhotoCarousel2Binding((RelativeLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
