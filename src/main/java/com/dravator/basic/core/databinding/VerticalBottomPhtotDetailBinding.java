/*
 * Binds the vertical_bottom_phtot_detail layout: a LinearLayout root with nested containers, a
 * media image, and text views for names, time, title and content. The inflate overloads create
 * that tree and pass its root to bind. bind casts the root, finds eight children by id in
 * declaration order, and constructs the instance once all are present. A missing child ends bind
 * with a NullPointerException naming it. activityMain holds the root itself, so getRoot() and
 * activityMain return one view. All fields are final and set only by the private constructor.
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

public final class VerticalBottomPhtotDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a child view; bind fills it by casting rootView before the first lookup.
   */
  @NonNull
  public final LinearLayout activityMain;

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

  private VerticalBottomPhtotDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull FrameLayout isShowLayout,
      @NonNull ImageView mediaImg, @NonNull LinearLayout mediaLayout,
      @NonNull TextView mediaName, @NonNull TextView mediaTime,
      @NonNull LinearLayout outerLayout, @NonNull TextView textName,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityMain = activityMain;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalBottomPhtotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalBottomPhtotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is always the layout root. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.vertical_bottom_phtot_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalBottomPhtotDetailBinding bind(@NonNull View rootView) {
    // The cast comes before the labeled block, so a root that is not a LinearLayout throws
    // ClassCastException before any id is checked.
    LinearLayout activityMain = (LinearLayout) rootView;

    int id;
    // Eight lookups follow, and each sets id first. If a layout lacks media_time but has the views
    // before it, the checks for isShowLayout, media_img, media_layout and media_name pass, the
    // fifth check breaks, and the message names media_time.
    missingId: {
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

      // This is the final lookup; once tv_title is found, no break can follow and the constructor
      // runs.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice here: once cast again as the root, and once through activityMain
      // as a field.
      return new VerticalBottomPhtotDetailBinding((LinearLayout) rootView, activityMain,
          isShowLayout, mediaImg, mediaLayout, mediaName, mediaTime, outerLayout, textName,
          tvContent, tvTitle);
    }
    // Reached only by a break, so id is always one of the eight looked-up ids and never unset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
