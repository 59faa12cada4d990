/*
 * Holds typed references to the FrameLayout root of layout_flash_news_jy, a ViewFlipper and an
 * ImageView. inflate inflates the layout and delegates to bind. bind looks up the two children by
 * id and exposes the root a second time as llContainer; any missing child makes bind throw instead
 * of returning.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.dravator.basic.core.R;

public final class LayoutFlashNewsJyBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ViewFlipper homepageNoticeVf;

  public final ImageView ivNewsPic;

  /**
   * Always the same FrameLayout as rootView, taken by cast in bind rather than by id.
   */
  public final FrameLayout llContainer;

  private LayoutFlashNewsJyBinding(FrameLayout rootView,
      ViewFlipper homepageNoticeVf, ImageView ivNewsPic,
      FrameLayout llContainer) {
    this.rootView = rootView;
    this.homepageNoticeVf = homepageNoticeVf;
    this.ivNewsPic = ivNewsPic;
    this.llContainer = llContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutFlashNewsJyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutFlashNewsJyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater itself; addView below handles it and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_flash_news_jy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutFlashNewsJyBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If homepage_notice_vf is absent, id is R.id.homepage_notice_vf at the break and
      // iv_news_pic is never looked up.
      id = R.id.homepage_notice_vf;
      ViewFlipper homepageNoticeVf = ViewBindings.findChildViewById(rootView, id);
      if (homepageNoticeVf == null) {
        break missingId;
      }

      id = R.id.iv_news_pic;
      ImageView ivNewsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      FrameLayout llContainer = (FrameLayout) rootView;

      return new LayoutFlashNewsJyBinding((FrameLayout) rootView, homepageNoticeVf, ivNewsPic,
          llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
