/*
 * Binds the news_item_top_news_style_9 layout, a LinearLayout root holding one Marquee3TextView as
 * tvTopNew. The inflate overloads build the root and pass it to bind, which looks up the child and
 * throws if it is missing.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.Marquee3TextView;

public final class NewsItemTopNewsStyle9Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final Marquee3TextView tvTopNew;

  private NewsItemTopNewsStyle9Binding(LinearLayout rootView,
      Marquee3TextView tvTopNew) {
    this.rootView = rootView;
    this.tvTopNew = tvTopNew;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NewsItemTopNewsStyle9Binding bind(View rootView) {
    int id;
    // id is set before the lookup so that, on a null result, the code after the block can name the
    // missing resource.
    missingId: {
      id = R.id.tv_top_new;
      Marquee3TextView tvTopNew = (Marquee3TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopNew == null) {
        break missingId;
      }

      return new NewsItemTopNewsStyle9Binding((LinearLayout) rootView, tvTopNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static NewsItemTopNewsStyle9Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  public static NewsItemTopNewsStyle9Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_top_news_style_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
