/*
 * Binds the top-news style-10 layout, which exposes a single TextView under a LinearLayout root.
 * Both inflate overloads go through bind. bind makes one lookup and throws if that view is
 * missing.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

public final class NewsItemTopNewsStyle10Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTopNew;

  private NewsItemTopNewsStyle10Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTopNew) {
    this.rootView = rootView;
    this.tvTopNew = tvTopNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopNewsStyle10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches manually, so parent only provides layout params unless
   * attachToParent is true; a true flag needs a non-null parent.
   */
  @NonNull
  public static NewsItemTopNewsStyle10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_top_news_style_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopNewsStyle10Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Same id and field name as in NewsItemTopNewsCommonBinding, but declared as a plain
      // TextView here.
      id = R.id.tv_top_new;
      TextView tvTopNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNew == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new NewsItemTopNewsStyle10Binding((LinearLayout) rootView, tvTopNew);
    }
    // Only reached when tv_top_new is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
