/*
 * Binds news_item_multi_channel_v2: a LinearLayout root holding two OnScreenCarouselViews, an
 * RCImageView, a RecyclerView and a ViewPager2, with the root also exposed as rlItemRoot. bind
 * resolves five child ids in order and fails on the first absent one with a NullPointerException
 * naming it. Otherwise, it hands every reference to the private constructor.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.OnScreenCarouselView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemMultiChannelV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OnScreenCarouselView cvPhotoBottom;

  @NonNull
  public final OnScreenCarouselView cvPhotoTop;

  @NonNull
  public final RCImageView ivImage;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private and called only from bind, which passes the root as both rootView and rlItemRoot.
   */
  private NewsItemMultiChannelV2Binding(@NonNull LinearLayout rootView,
      @NonNull OnScreenCarouselView cvPhotoBottom, @NonNull OnScreenCarouselView cvPhotoTop,
      @NonNull RCImageView ivImage, @NonNull LinearLayout rlItemRoot,
      @NonNull RecyclerView rvIndicator, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.cvPhotoBottom = cvPhotoBottom;
    this.cvPhotoTop = cvPhotoTop;
    this.ivImage = ivImage;
    this.rlItemRoot = rlItemRoot;
    this.rvIndicator = rvIndicator;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemMultiChannelV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemMultiChannelV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent here; attaching is left to the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_multi_channel_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemMultiChannelV2Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cv_photo_bottom;
      // cv_photo_bottom is checked before cv_photo_top, so when both are absent the error names
      // cv_photo_bottom.
      OnScreenCarouselView cvPhotoBottom = ViewBindings.findChildViewById(rootView, id);
      if (cvPhotoBottom == null) {
        break missingId;
      }

      id = R.id.cv_photo_top;
      OnScreenCarouselView cvPhotoTop = ViewBindings.findChildViewById(rootView, id);
      if (cvPhotoTop == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RCImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Cast rather than looked up, so it adds no missing-view case and leaves id at
      // R.id.iv_image.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.rvIndicator;
      RecyclerView rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root of another type fails with
      // ClassCastException.
      return new NewsItemMultiChannelV2Binding((LinearLayout) rootView, cvPhotoBottom, cvPhotoTop,
          ivImage, rlItemRoot, rvIndicator, viewPager2);
    }
    // id holds the first of the five ids whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
