/*
 * Holds typed references to the views of the rmcb_activity_create_audio2 layout: a LinearLayout
 * root, four text views, two edit texts, an image view and a nested LinearLayout. Callers either
 * inflate the layout with one of the two inflate overloads, which both end in bind, or pass an
 * already inflated root straight to bind. bind resolves all eight required child ids in a fixed
 * order and builds the object only when every one is found; otherwise it throws, naming the first
 * absent id. Every field is final and set once in the private constructor, so the references never
 * change afterwards.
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

/**
 * The constructor is private, so instances come only from bind, and bind calls it only after all
 * eight child lookups returned non-null views.
 */
public final class RmcbActivityCreateAudio2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final AppCompatTextView auditionTv;

  public final AppCompatTextView descCountTv;

  public final AppCompatEditText descEdt;

  public final AppCompatTextView titleCountTv;

  public final AppCompatEditText titleEdt;

  public final AppCompatTextView uploadVideoTv;

  public final AppCompatImageView videoCoverIv;

  public final LinearLayout videoLayout;

  private RmcbActivityCreateAudio2Binding(LinearLayout rootView,
      AppCompatTextView auditionTv, AppCompatTextView descCountTv,
      AppCompatEditText descEdt, AppCompatTextView titleCountTv,
      AppCompatEditText titleEdt, AppCompatTextView uploadVideoTv,
      AppCompatImageView videoCoverIv, LinearLayout videoLayout) {
    this.rootView = rootView;
    this.auditionTv = auditionTv;
    this.descCountTv = descCountTv;
    this.descEdt = descEdt;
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

  /**
   * Passes a null parent, so the root keeps no layout params from any container and is attached
   * nowhere; use the three-argument form when a parent should supply them.
   */
  public static RmcbActivityCreateAudio2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RmcbActivityCreateAudio2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent, when given, only supplies layout params, and
    // attaching is done just below with addView. A true attachToParent with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.rmcb_activity_create_audio2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, provided it is a LinearLayout that contains every
   * required id.
   */
  public static RmcbActivityCreateAudio2Binding bind(View rootView) {
    int id;
    // Each step writes its id into id before searching, so when a lookup returns null the break
    // leaves id naming that view; views after it are not looked up at all.
    missingId: {
      id = R.id.auditionTv;
      AppCompatTextView auditionTv = ViewBindings.findChildViewById(rootView, id);
      if (auditionTv == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new RmcbActivityCreateAudio2Binding((LinearLayout) rootView, auditionTv, descCountTv,
          descEdt, titleCountTv, titleEdt, uploadVideoTv, videoCoverIv, videoLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
