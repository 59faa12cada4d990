/*
 * Binds the news_item_top_news_style_4 layout: a LinearLayout root holding an ImageView,
 * ivTopMark, and a TextView, tvTopNew. bind requires both children and throws a
 * NullPointerException naming the first one that is absent. inflate creates the root and
 * optionally attaches it before binding.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.core.R;

public final class NewsItemTopNewsStyle4Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivTopMark;

  public final TextView tvTopNew;

  private NewsItemTopNewsStyle4Binding(LinearLayout rootView,
      ImageView ivTopMark, TextView tvTopNew) {
    this.rootView = rootView;
    this.ivTopMark = ivTopMark;
    this.tvTopNew = tvTopNew;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Example: with iv_top_mark present and tv_top_new missing, id is set to R.id.tv_top_new before
   * the second lookup, so the break leaves that value for the error message.
   */
  public static NewsItemTopNewsStyle4Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_top_mark;
      ImageView ivTopMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopMark == null) {
        break missingId;
      }

      id = R.id.tv_top_new;
      TextView tvTopNew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopNew == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type would be.
      return new NewsItemTopNewsStyle4Binding((LinearLayout) rootView, ivTopMark, tvTopNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static NewsItemTopNewsStyle4Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NewsItemTopNewsStyle4Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_top_news_style_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
