/*
 * Gives typed access to priralor_handphoto_picture_detail_adapter_layout. inflate creates the
 * tree, attaching it by hand only when asked. bind checks six children in order: the play icon,
 * longImg, the two PhotoViews, the scroll view and the video player. The first one absent ends the
 * checks and throws a NullPointerException naming its id. Only when all six are present is the
 * root cast to FrameLayout and the binding built, after which callers reach each widget through
 * final fields set once.
 */
package com.dravator.politics.gy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.dravator.politics.gy.R;

import net.dravator.priralor.ui.widgets.CarouselVideoPlayer;

/**
 * Holds the views of priralor_handphoto_picture_detail_adapter_layout: a FrameLayout holding an image
 * viewer, a long-image viewer, a scrollable PhotoView, a video player and a play icon. All six are
 * required.
 */
public final class PriralorHandphotoPictureDetailAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SubsamplingScaleImageView longImg;

  @NonNull
  public final PhotoView previewImage;

  @NonNull
  public final PhotoView previewImageLonggif;

  @NonNull
  public final ScrollView svLonggif;

  @NonNull
  public final CarouselVideoPlayer videoPlayer;

  /**
   * Private, so every instance has passed bind's six null checks.
   */
  private PriralorHandphotoPictureDetailAdapterLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPlay, @NonNull SubsamplingScaleImageView longImg,
      @NonNull PhotoView previewImage, @NonNull PhotoView previewImageLonggif,
      @NonNull ScrollView svLonggif, @NonNull CarouselVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.longImg = longImg;
    this.previewImage = previewImage;
    this.previewImageLonggif = previewImageLonggif;
    this.svLonggif = svLonggif;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriralorHandphotoPictureDetailAdapterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no layout params from a parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriralorHandphotoPictureDetailAdapterLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added below instead. A true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.priralor_handphoto_picture_detail_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriralorHandphotoPictureDetailAdapterLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.longImg;
      SubsamplingScaleImageView longImg = ViewBindings.findChildViewById(rootView, id);
      if (longImg == null) {
        break missingId;
      }

      id = R.id.preview_image;
      PhotoView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      // previewImageLonggif and previewImage share the PhotoView type but are found by different
      // ids. Swapping the two ids would bind each field to the other view without any error.
      id = R.id.preview_image_longgif;
      PhotoView previewImageLonggif = ViewBindings.findChildViewById(rootView, id);
      if (previewImageLonggif == null) {
        break missingId;
      }

      id = R.id.sv_longgif;
      ScrollView svLonggif = ViewBindings.findChildViewById(rootView, id);
      if (svLonggif == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor means all six ids resolved. If only video_player is
      // absent, the message names video_player.
      id = R.id.video_player;
      CarouselVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new PriralorHandphotoPictureDetailAdapterLayoutBinding((FrameLayout) rootView, ivPlay,
          longImg, previewImage, previewImageLonggif, svLonggif, videoPlayer);
    }
    // Reached only through break; id still holds whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
