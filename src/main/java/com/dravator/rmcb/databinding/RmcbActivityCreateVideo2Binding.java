/*
 * Wraps the rmcb_activity_create_video2 layout, whose LinearLayout root holds two edit texts,
 * three text views, two image views and a nested LinearLayout. Control goes from inflate (either
 * overload) into bind, or directly into bind for a root inflated elsewhere. bind resolves the
 * eight children in declaration order and stops at the first one missing, turning its id into an
 * exception message; only a complete set reaches the private constructor. The resulting fields are
 * final and public, so callers read views straight from the binding.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;

public final class RmcbActivityCreateVideo2Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView descCountTv;

  public final AppCompatEditText descEdt;

  public final AppCompatImageView playIv;

  public final AppCompatTextView titleCountTv;

  public final AppCompatEditText titleEdt;

  public final AppCompatTextView uploadVideoTv;

  public final AppCompatImageView videoCoverIv;

  public final LinearLayout videoLayout;

  /**
   * Private so that every instance is built by bind with all eight references already checked as
   * non-null.
   */
  private RmcbActivityCreateVideo2Binding(LinearLayout rootView,
      AppCompatTextView descCountTv, AppCompatEditText descEdt,
      AppCompatImageView playIv, AppCompatTextView titleCountTv,
      AppCompatEditText titleEdt, AppCompatTextView uploadVideoTv,
      AppCompatImageView videoCoverIv, LinearLayout videoLayout) {
    this.rootView = rootView;
    this.descCountTv = descCountTv;
    this.descEdt = descEdt;
    this.playIv = playIv;
    this.titleCountTv = titleCountTv;
    this.titleEdt = titleEdt;
    this.uploadVideoTv = uploadVideoTv;
    this.videoCoverIv = videoCoverIv;
    this.videoLayout = videoLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RmcbActivityCreateVideo2Binding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static RmcbActivityCreateVideo2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this method decides attaching itself; if attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.rmcb_activity_create_video2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RmcbActivityCreateVideo2Binding bind(View rootView) {
    int id;
    // Lookups run in a fixed order: if both playIv and videoCoverIv were absent, only playIv is
    // reported, since the break happens at the first null.
    missingId: {
      id = R.id.descCountTv;
      AppCompatTextView descCountTv = ViewBindings.findChildViewById(rootView, id);
      if (descCountTv == null) {
        break missingId;
      }

      id = R.id.descEdt;
      AppCompatEditText descEdt = ViewBindings.findChildViewById(rootView, id);
      if (descEdt == null) {
        break missingId;
      }

      id = R.id.playIv;
      AppCompatImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.titleCountTv;
      AppCompatTextView titleCountTv = ViewBindings.findChildViewById(rootView, id);
      if (titleCountTv == null) {
        break missingId;
      }

      id = R.id.titleEdt;
      AppCompatEditText titleEdt = ViewBindings.findChildViewById(rootView, id);
      if (titleEdt == null) {
        break missingId;
      }

      id = R.id.uploadVideoTv;
      AppCompatTextView uploadVideoTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideoTv == null) {
        break missingId;
      }

      id = R.id.videoCoverIv;
      AppCompatImageView videoCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (videoCoverIv == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type in the layout makes this throw
      // ClassCastException rather than the missing-view exception.
      return new RmcbActivityCreateVideo2Binding((LinearLayout) rootView, descCountTv, descEdt,
          playIv, titleCountTv, titleEdt, uploadVideoTv, videoCoverIv, videoLayout);
    }
    // id holds the id of the lookup that broke out, and getResourceName converts it to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
