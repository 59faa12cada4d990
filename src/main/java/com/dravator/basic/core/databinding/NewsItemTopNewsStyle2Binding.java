/*
 * Binds the news_item_top_news_style_2 layout: a LinearLayout root with one marquee text view,
 * which bind finds by id and stores in a public final field. The inflate overloads create the root
 * and pass it to bind.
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

public final class NewsItemTopNewsStyle2Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final MarqueeTextView tvTopNew;

  private NewsItemTopNewsStyle2Binding(LinearLayout rootView,
      MarqueeTextView tvTopNew) {
    this.rootView = rootView;
    this.tvTopNew = tvTopNew;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only one child is required here. A null lookup result falls through to the
   * NullPointerException, which names tv_top_new's resource.
   */
  public static NewsItemTopNewsStyle2Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_top_new;
      MarqueeTextView tvTopNew = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopNew == null) {
        break missingId;
      }

      return new NewsItemTopNewsStyle2Binding((LinearLayout) rootView, tvTopNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes a null parent, so the root is returned unattached and no container supplies its layout
   * params.
   */
  public static NewsItemTopNewsStyle2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NewsItemTopNewsStyle2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_top_news_style_2, parent, false);
    // Attachment is done here rather than through inflate, so the view passed to bind is the
    // layout root. A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
