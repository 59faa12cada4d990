/*
 * Binds layout_news_first, a ConstraintLayout root with two ImageViews, to typed fields. The root
 * itself is exposed twice, through getRoot and through clMidNews. inflate creates the view tree,
 * and bind resolves iv_news and then iv_news_close by id. If either is missing, bind throws with
 * that id's resource name.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutNewsFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMidNews;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivNewsClose;

  private LayoutNewsFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMidNews, @NonNull ImageView ivNews,
      @NonNull ImageView ivNewsClose) {
    this.rootView = rootView;
    this.clMidNews = clMidNews;
    this.ivNews = ivNews;
    this.ivNewsClose = ivNewsClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here, so the inflated root is returned and the parent only shapes
    // its layout params. A true attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.layout_news_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsFirstBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // clMidNews is not looked up by id; it is the root view cast to ConstraintLayout. So
      // clMidNews and getRoot return the same object, and no missing-id failure can come from it.
      ConstraintLayout clMidNews = (ConstraintLayout) rootView;

      id = R.id.iv_news;
      ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.iv_news_close;
      ImageView ivNewsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsClose == null) {
        break missingId;
      }

      return new LayoutNewsFirstBinding((ConstraintLayout) rootView, clMidNews, ivNews,
          ivNewsClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
