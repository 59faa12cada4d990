/*
 * Binds the layout_news_advert_zw layout, a FrameLayout root holding one ImageView. The
 * one-argument inflate delegates to the three-argument inflate, which reaches bind. bind casts the
 * root, looks up iv_news, and returns a binding or throws naming the missing id.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class LayoutNewsAdvertZwBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed FrameLayout despite the cl prefix. bind assigns the root itself, so it equals getRoot().
   */
  @NonNull
  public final FrameLayout clAdvert;

  @NonNull
  public final ImageView ivNews;

  private LayoutNewsAdvertZwBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clAdvert, @NonNull ImageView ivNews) {
    this.rootView = rootView;
    this.clAdvert = clAdvert;
    this.ivNews = ivNews;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsAdvertZwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsAdvertZwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. The view is attached by the addView
    // call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_news_advert_zw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsAdvertZwBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // A root that is not a FrameLayout fails this cast with ClassCastException before any id
      // check.
      FrameLayout clAdvert = (FrameLayout) rootView;

      // iv_news is the only required child, so the only possible missing-view message names it.
      id = R.id.iv_news;
      ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      return new LayoutNewsAdvertZwBinding((FrameLayout) rootView, clAdvert, ivNews);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
