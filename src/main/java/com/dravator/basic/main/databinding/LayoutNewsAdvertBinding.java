/*
 * Binds the layout_news_advert layout, a ConstraintLayout root with two ImageViews. The
 * one-argument inflate delegates to the three-argument inflate, and both reach bind. bind checks
 * iv_news and then iv_news_close, and it either returns a binding whose fields are all non-null or
 * throws naming the first absent id.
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

public final class LayoutNewsAdvertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind fills this with the root view itself, so it is the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout clAdvert;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivNewsClose;

  private LayoutNewsAdvertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdvert, @NonNull ImageView ivNews,
      @NonNull ImageView ivNewsClose) {
    this.rootView = rootView;
    this.clAdvert = clAdvert;
    this.ivNews = ivNews;
    this.ivNewsClose = ivNewsClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view manually. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_news_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsAdvertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root cast happens before id is set. A non-ConstraintLayout root fails with
      // ClassCastException here.
      ConstraintLayout clAdvert = (ConstraintLayout) rootView;

      id = R.id.iv_news;
      ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      // Checked only after iv_news succeeds. If both views are absent, the message names iv_news.
      id = R.id.iv_news_close;
      ImageView ivNewsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsClose == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clAdvert.
      return new LayoutNewsAdvertBinding((ConstraintLayout) rootView, clAdvert, ivNews,
          ivNewsClose);
    }
    // Builds the exception text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
