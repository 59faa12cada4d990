/*
 * Turns the news_item_multi_channel_v4 layout into one object with a typed field for each required
 * child view. Both inflate overloads create the view tree and pass its root to bind. bind finds
 * each child by id below the root, stops at the first one that is absent and throws an exception
 * naming it. Only when all seven lookups succeed is the private constructor called, so a returned
 * binding never holds a null view. The root LinearLayout is returned by getRoot and also stored as
 * rlItemRoot.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.OnScreenCarouselView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class NewsItemMultiChannelV4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OnScreenCarouselView cvPhotoBottom;

  @NonNull
  public final OnScreenCarouselView cvPhotoTop;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RCImageView ivImage;

  @NonNull
  public final LinearLayout llNavContainer;

  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final ViewPager2 viewPager2Channel;

  /**
   * Private, so the only caller is bind, and only after it has found each looked-up view.
   */
  private NewsItemMultiChannelV4Binding(@NonNull LinearLayout rootView,
      @NonNull OnScreenCarouselView cvPhotoBottom, @NonNull OnScreenCarouselView cvPhotoTop,
      @NonNull MagicIndicator indicator, @NonNull RCImageView ivImage,
      @NonNull LinearLayout llNavContainer, @NonNull LinearLayout rlItemRoot,
      @NonNull ViewPager2 viewPager2, @NonNull ViewPager2 viewPager2Channel) {
    this.rootView = rootView;
    this.cvPhotoBottom = cvPhotoBottom;
    this.cvPhotoTop = cvPhotoTop;
    this.indicator = indicator;
    this.ivImage = ivImage;
    this.llNavContainer = llNavContainer;
    this.rlItemRoot = rlItemRoot;
    this.viewPager2 = viewPager2;
    this.viewPager2Channel = viewPager2Channel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemMultiChannelV4Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemMultiChannelV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call returns the layout root rather than the parent. A
    // given parent only supplies layout params.
    View root = inflater.inflate(R.layout.news_item_multi_channel_v4, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemMultiChannelV4Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cv_photo_bottom;
      OnScreenCarouselView cvPhotoBottom = ViewBindings.findChildViewById(rootView, id);
      if (cvPhotoBottom == null) {
        break missingId;
      }

      id = R.id.cv_photo_top;
      OnScreenCarouselView cvPhotoTop = ViewBindings.findChildViewById(rootView, id);
      if (cvPhotoTop == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RCImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_nav_container;
      LinearLayout llNavContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNavContainer == null) {
        break missingId;
      }

      // The root is cast rather than searched for, which leaves id unchanged. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.viewPager2_channel;
      ViewPager2 viewPager2Channel = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Channel == null) {
        break missingId;
      }

      return new NewsItemMultiChannelV4Binding((LinearLayout) rootView, cvPhotoBottom, cvPhotoTop,
          indicator, ivImage, llNavContainer, rlItemRoot, viewPager2, viewPager2Channel);
    }
    // Example: if cv_photo_bottom, cv_photo_top and indicator are found but iv_image is not, id is
    // R.id.iv_image and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
