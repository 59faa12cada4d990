/*
 * Binds the news_item_photo_carousel_standard layout: a LinearLayout root, also exposed as
 * rlItemRoot, and an OnScreenCarouselView under R.id.cv_photo_standard. The inflate overloads
 * create the tree and call bind, which returns the binding when the carousel is present and
 * otherwise throws a NullPointerException naming cv_photo_standard.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.OnScreenCarouselView;

public final class NewsItemPhotoCarouselStandardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OnScreenCarouselView cvPhotoStandard;

  @NonNull
  public final LinearLayout rlItemRoot;

  private NewsItemPhotoCarouselStandardBinding(@NonNull LinearLayout rootView,
      @NonNull OnScreenCarouselView cvPhotoStandard, @NonNull LinearLayout rlItemRoot) {
    this.rootView = rootView;
    this.cvPhotoStandard = cvPhotoStandard;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemPhotoCarouselStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params during inflation; addView runs when attachToParent
   * is true, so parent must not be null in that case.
   */
  @NonNull
  public static NewsItemPhotoCarouselStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_photo_carousel_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Here the lookup runs before the root is cast, so a missing carousel is reported even when the
   * root has the wrong type.
   */
  @NonNull
  public static NewsItemPhotoCarouselStandardBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.cv_photo_standard;
      OnScreenCarouselView cvPhotoStandard = ViewBindings.findChildViewById(rootView, id);
      if (cvPhotoStandard == null) {
        break missingId;
      }

      // This is the root under a second name, so it cannot be missing; the cast fails only if the
      // root is not a LinearLayout.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      return new NewsItemPhotoCarouselStandardBinding((LinearLayout) rootView, cvPhotoStandard,
          rlItemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
