/*
 * Binds the views of the layout_top_news_style3 layout: a LinearLayout root holding a
 * RecyclerView, a TextView and a plain View. Either inflate overload builds the tree from the
 * layout resource and hands its root to bind. bind can also be called directly on a tree inflated
 * elsewhere. It looks up each child by resource ID and returns a holder whose fields are final. If
 * a child is absent it throws before any holder exists, so a returned binding has every field
 * non-null.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;

public final class LayoutTopNewsStyle3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTopNews;

  @NonNull
  public final TextView tvTopNews;

  @NonNull
  public final View vTopBannerDivider;

  private LayoutTopNewsStyle3Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTopNews, @NonNull TextView tvTopNews,
      @NonNull View vTopBannerDivider) {
    this.rootView = rootView;
    this.rvTopNews = rvTopNews;
    this.tvTopNews = tvTopNews;
    this.vTopBannerDivider = vTopBannerDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopNewsStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopNewsStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take the root's layout params from
    // parent without attaching it. The attach, when asked for, happens just below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_top_news_style3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopNewsStyle3Binding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if both rv_top_news and
      // tv_top_news are absent, id still holds rv_top_news at the break and the message names that
      // one.
      id = R.id.rv_top_news;
      RecyclerView rvTopNews = ViewBindings.findChildViewById(rootView, id);
      if (rvTopNews == null) {
        break missingId;
      }

      id = R.id.tv_top_news;
      TextView tvTopNews = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNews == null) {
        break missingId;
      }

      id = R.id.v_top_banner_divider;
      View vTopBannerDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTopBannerDivider == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, or this cast throws ClassCastException rather than
      // the missing-view error.
      return new LayoutTopNewsStyle3Binding((LinearLayout) rootView, rvTopNews, tvTopNews,
          vTopBannerDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
