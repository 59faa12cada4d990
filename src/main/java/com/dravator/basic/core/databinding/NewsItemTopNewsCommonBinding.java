/*
 * Binds the top-news row layout, which holds an ImageView and a Marquee2TextView under a
 * LinearLayout root. Both inflate overloads end in bind. bind finds both views by id and throws
 * NullPointerException naming the first one missing.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.Marquee2TextView;

public final class NewsItemTopNewsCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopNews;

  @NonNull
  public final Marquee2TextView tvTopNew;

  private NewsItemTopNewsCommonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTopNews, @NonNull Marquee2TextView tvTopNew) {
    this.rootView = rootView;
    this.ivTopNews = ivTopNews;
    this.tvTopNew = tvTopNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopNewsCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then attaches with addView only when attachToParent is true; in that case
   * parent must not be null.
   */
  @NonNull
  public static NewsItemTopNewsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_top_news_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopNewsCommonBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error path can name it.
    int id;
    missingId: {
      id = R.id.ivTopNews;
      ImageView ivTopNews = ViewBindings.findChildViewById(rootView, id);
      if (ivTopNews == null) {
        break missingId;
      }

      // Checked only after ivTopNews is found, so a layout missing both views reports ivTopNews.
      id = R.id.tv_top_new;
      Marquee2TextView tvTopNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNew == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after both lookups have
      // succeeded.
      return new NewsItemTopNewsCommonBinding((LinearLayout) rootView, ivTopNews, tvTopNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
