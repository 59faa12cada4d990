/*
 * Binds the layout_news_float_advert_hz layout, a ConstraintLayout root with three ImageViews. The
 * one-argument inflate delegates to the three-argument inflate, and both funnel into bind. bind
 * resolves iv_news, iv_news2 and iv_news_close in that order. It constructs the binding only when
 * all three resolve, and otherwise throws a NullPointerException naming the first one absent.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class LayoutNewsFloatAdvertHzBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the root view itself here, so this is the same ConstraintLayout that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout clMidNews;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivNews2;

  @NonNull
  public final ImageView ivNewsClose;

  private LayoutNewsFloatAdvertHzBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMidNews, @NonNull ImageView ivNews, @NonNull ImageView ivNews2,
      @NonNull ImageView ivNewsClose) {
    this.rootView = rootView;
    this.clMidNews = clMidNews;
    this.ivNews = ivNews;
    this.ivNews2 = ivNews2;
    this.ivNewsClose = ivNewsClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsFloatAdvertHzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsFloatAdvertHzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView explicitly when requested. A null parent
    // combined with attachToParent true throws there.
    View root = inflater.inflate(R.layout.layout_news_float_advert_hz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsFloatAdvertHzBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast precedes every lookup. A root of another type fails with ClassCastException, not
      // with the missing-id message.
      ConstraintLayout clMidNews = (ConstraintLayout) rootView;

      id = R.id.iv_news;
      ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      // Reached only if iv_news was found. If iv_news2 is absent, id now names it for the message.
      id = R.id.iv_news2;
      ImageView ivNews2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNews2 == null) {
        break missingId;
      }

      // This is the final required view. Passing this check means all three image fields are
      // non-null.
      id = R.id.iv_news_close;
      ImageView ivNewsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsClose == null) {
        break missingId;
      }

      return new LayoutNewsFloatAdvertHzBinding((ConstraintLayout) rootView, clMidNews, ivNews,
          ivNews2, ivNewsClose);
    }
    // id keeps the value from the failing step, and getResourceName renders it as a readable name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
