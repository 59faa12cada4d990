/*
 * Wraps the dialog_video_content layout so callers reach its views through typed final fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind resolves each required child by id and stops at the first one that is absent; otherwise it
 * calls the private constructor once with every view. The resulting object holds nothing but these
 * references, all fixed at construction, and getRoot returns the outer FrameLayout, which is the
 * same object as baseLayout.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

/**
 * A view binding class for the layout file dialog_video_content
 */
public final class DialogVideoContentBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot; it is the View passed to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  /**
   * Same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final FrameLayout baseLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout isShowLayout;

  @NonNull
  public final ImageView mediaImg;

  @NonNull
  public final LinearLayout mediaLayout;

  @NonNull
  public final TextView mediaName;

  @NonNull
  public final TextView mediaTime;

  @NonNull
  public final LinearLayout outerLayout;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only reached from bind after every lookup has succeeded, so no argument is null.
   */
  private DialogVideoContentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull FrameLayout baseLayout,
      @NonNull ImageView close, @NonNull FrameLayout isShowLayout, @NonNull ImageView mediaImg,
      @NonNull LinearLayout mediaLayout, @NonNull TextView mediaName, @NonNull TextView mediaTime,
      @NonNull LinearLayout outerLayout, @NonNull TextView textName, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.baseLayout = baseLayout;
    this.close = close;
    this.isShowLayout = isShowLayout;
    this.mediaImg = mediaImg;
    this.mediaLayout = mediaLayout;
    this.mediaName = mediaName;
    this.mediaTime = mediaTime;
    this.outerLayout = outerLayout;
    this.textName = textName;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params and the root is left detached
   * for the caller to add.
   */
  @NonNull
  public static DialogVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than
    // parent, which is what bind casts; parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_video_content, parent, false);
    // With attachToParent true the caller must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoContentBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found.
    int id;
    // Each failed lookup leaves this labeled block early and falls to the exception below; the
    // return inside is reached only when all eleven child lookups succeed.
    missingId: {
      id = R.id.activity_main;
      // Searches below the root; a view of a type other than LinearLayout would raise
      // ClassCastException here rather than the missing-id error.
      LinearLayout activityMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (activityMain == null) {
        break missingId;
      }

      // baseLayout is the root itself, taken by cast, so it can never be the id reported as
      // missing.
      FrameLayout baseLayout = (FrameLayout) rootView;

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.isShowLayout;
      FrameLayout isShowLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (isShowLayout == null) {
        break missingId;
      }

      id = R.id.media_img;
      ImageView mediaImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mediaImg == null) {
        break missingId;
      }

      id = R.id.media_layout;
      LinearLayout mediaLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mediaLayout == null) {
        break missingId;
      }

      id = R.id.media_name;
      TextView mediaName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mediaName == null) {
        break missingId;
      }

      id = R.id.media_time;
      TextView mediaTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mediaTime == null) {
        break missingId;
      }

      id = R.id.outer_layout;
      LinearLayout outerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (outerLayout == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogVideoContentBinding((FrameLayout) rootView, activityMain, baseLayout, close,
          isShowLayout, mediaImg, mediaLayout, mediaName, mediaTime, outerLayout, textName,
          tvContent, tvTitle);
    }
    // Example: if media_img is absent, lookups stop there, id still equals R.id.media_img, and the
    // message ends with that id's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
