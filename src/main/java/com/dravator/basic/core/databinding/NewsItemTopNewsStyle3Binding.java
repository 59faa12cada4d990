/*
 * Binds the news_item_top_news_style_3 layout, a LinearLayout root with two plain TextViews,
 * tvNewsTime and tvTopNew. bind looks up tv_news_time and then tv_top_new. Once both are found, it
 * casts the root and stores all three through the private constructor. The inflate overloads pass
 * their freshly inflated root to bind.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.core.R;

public final class NewsItemTopNewsStyle3Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvNewsTime;

  public final TextView tvTopNew;

  private NewsItemTopNewsStyle3Binding(LinearLayout rootView,
      TextView tvNewsTime, TextView tvTopNew) {
    this.rootView = rootView;
    this.tvNewsTime = tvNewsTime;
    this.tvTopNew = tvTopNew;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The check order decides which id survives the break. A missing tv_news_time is reported even
   * when tv_top_new is also missing.
   */
  public static NewsItemTopNewsStyle3Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_news_time;
      TextView tvNewsTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTime == null) {
        break missingId;
      }

      id = R.id.tv_top_new;
      TextView tvTopNew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopNew == null) {
        break missingId;
      }

      return new NewsItemTopNewsStyle3Binding((LinearLayout) rootView, tvNewsTime, tvTopNew);
    }
    // Reached only through a break, so id holds exactly the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static NewsItemTopNewsStyle3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NewsItemTopNewsStyle3Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_top_news_style_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
