/*
 * Binds the news_item_top_news_style_6 layout, whose LinearLayout root holds a single
 * MarqueeTextView. inflate creates the view tree, and bind resolves tv_top_new. If that view is
 * absent, bind fails with a NullPointerException naming the id.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.MarqueeTextView;

public final class NewsItemTopNewsStyle6Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final MarqueeTextView tvTopNew;

  private NewsItemTopNewsStyle6Binding(LinearLayout rootView,
      MarqueeTextView tvTopNew) {
    this.rootView = rootView;
    this.tvTopNew = tvTopNew;
  }

  /**
   * Returns the same LinearLayout that bind received, typed narrower than View so callers need no
   * cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NewsItemTopNewsStyle6Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_top_new;
      MarqueeTextView tvTopNew = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopNew == null) {
        break missingId;
      }

      return new NewsItemTopNewsStyle6Binding((LinearLayout) rootView, tvTopNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static NewsItemTopNewsStyle6Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NewsItemTopNewsStyle6Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third inflate argument is always false. When attachment is requested, addView below does
    // it, so bind gets the root and not the parent.
    View root = inflater.inflate(R.layout.news_item_top_news_style_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
