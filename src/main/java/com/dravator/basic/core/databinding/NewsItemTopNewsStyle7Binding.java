/*
 * Binds the news_item_top_news_style_7 layout: a LinearLayout root with an image and a
 * Marquee2TextView. bind checks ivTopNews and then tv_top_new, and builds the binding only if both
 * exist. The two inflate overloads share one path that inflates, optionally attaches, and binds.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.Marquee2TextView;

public final class NewsItemTopNewsStyle7Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivTopNews;

  public final Marquee2TextView tvTopNew;

  private NewsItemTopNewsStyle7Binding(LinearLayout rootView,
      ImageView ivTopNews, Marquee2TextView tvTopNew) {
    this.rootView = rootView;
    this.ivTopNews = ivTopNews;
    this.tvTopNew = tvTopNew;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NewsItemTopNewsStyle7Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivTopNews;
      ImageView ivTopNews = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopNews == null) {
        break missingId;
      }

      id = R.id.tv_top_new;
      // The null test does not guard the cast: if a view with this id exists but is another class,
      // a ClassCastException is thrown instead of the missing-view error.
      Marquee2TextView tvTopNew = (Marquee2TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopNew == null) {
        break missingId;
      }

      return new NewsItemTopNewsStyle7Binding((LinearLayout) rootView, ivTopNews, tvTopNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same as passing a null parent and false, so the root comes back unattached.
   */
  public static NewsItemTopNewsStyle7Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NewsItemTopNewsStyle7Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_top_news_style_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
