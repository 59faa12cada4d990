/*
 * Wraps the views of the news_item_top_news_style_1 layout, a LinearLayout root holding an image
 * and two marquee text views. Both inflate overloads end in bind, which finds every child by id
 * and builds the instance only when all three exist; otherwise it throws. The private constructor
 * sets each field once, and none of them changes afterwards.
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
import com.dravator.basic.core.widget.marquee.Marquee3TextView;
import com.dravator.basic.core.widget.marquee.MarqueeTextView;

public final class NewsItemTopNewsStyle1Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivTopNews;

  public final Marquee3TextView tvTopNew;

  public final MarqueeTextView tvTopNewOrigin;

  private NewsItemTopNewsStyle1Binding(LinearLayout rootView,
      ImageView ivTopNews, Marquee3TextView tvTopNew,
      MarqueeTextView tvTopNewOrigin) {
    this.rootView = rootView;
    this.ivTopNews = ivTopNews;
    this.tvTopNew = tvTopNew;
    this.tvTopNewOrigin = tvTopNewOrigin;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NewsItemTopNewsStyle1Binding bind(View rootView) {
    // Declared outside the labelled block so the id of the failed lookup can still be read after a
    // break.
    int id;
    missingId: {
      id = R.id.ivTopNews;
      ImageView ivTopNews = (ImageView) ViewBindings.findChildViewById(rootView, id);
      // The first null ends the search, so only the first missing view in this order is reported.
      // If tv_top_new is absent, the message ends with its resource name in package:id/tv_top_new
      // form.
      if (ivTopNews == null) {
        break missingId;
      }

      id = R.id.tv_top_new;
      Marquee3TextView tvTopNew = (Marquee3TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopNew == null) {
        break missingId;
      }

      id = R.id.tv_top_new_origin;
      MarqueeTextView tvTopNewOrigin = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopNewOrigin == null) {
        break missingId;
      }

      return new NewsItemTopNewsStyle1Binding((LinearLayout) rootView, ivTopNews, tvTopNew,
          tvTopNewOrigin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static NewsItemTopNewsStyle1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NewsItemTopNewsStyle1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false still lets the parent supply layout params.
    // It returns the inflated root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.news_item_top_news_style_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
