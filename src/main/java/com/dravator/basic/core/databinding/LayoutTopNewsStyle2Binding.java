/*
 * Wraps a FrameLayout-rooted top-news layout whose root doubles as flTopNewsBelowBanner and which
 * holds a RecyclerView with id rv_top_news. Both inflate overloads feed bind, which reuses the
 * root for that field and finds the RecyclerView beneath it. If the RecyclerView is absent, bind
 * throws a NullPointerException naming rv_top_news.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;

public final class LayoutTopNewsStyle2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind casts the root rather than searching for a child.
   */
  @NonNull
  public final FrameLayout flTopNewsBelowBanner;

  @NonNull
  public final RecyclerView rvTopNews;

  private LayoutTopNewsStyle2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flTopNewsBelowBanner, @NonNull RecyclerView rvTopNews) {
    this.rootView = rootView;
    this.flTopNewsBelowBanner = flTopNewsBelowBanner;
    this.rvTopNews = rvTopNews;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopNewsStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopNewsStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_top_news_style2, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopNewsStyle2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taking the root here cannot fail because of a missing child, so the only id that can be
      // reported is rv_top_news.
      FrameLayout flTopNewsBelowBanner = (FrameLayout) rootView;

      id = R.id.rv_top_news;
      RecyclerView rvTopNews = ViewBindings.findChildViewById(rootView, id);
      if (rvTopNews == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the earlier cast already throws ClassCastException.
      return new LayoutTopNewsStyle2Binding((FrameLayout) rootView, flTopNewsBelowBanner,
          rvTopNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
