/*
 * Binds the layout_top_news_style_common_jy layout, whose FrameLayout root holds one required
 * RecyclerView. The inflate overloads create the tree from the layout resource and pass its root
 * to bind. bind finds the RecyclerView by ID and returns a holder with final fields, or throws
 * naming the ID when the child is absent.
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

public final class LayoutTopNewsStyleCommonJyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvTopNews;

  private LayoutTopNewsStyleCommonJyBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvTopNews) {
    this.rootView = rootView;
    this.rvTopNews = rvTopNews;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopNewsStyleCommonJyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopNewsStyleCommonJyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies the root's layout params. The attach is done
    // below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_top_news_style_common_jy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopNewsStyleCommonJyBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error below.
    int id;
    missingId: {
      id = R.id.rv_top_news;
      RecyclerView rvTopNews = ViewBindings.findChildViewById(rootView, id);
      if (rvTopNews == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded. A root of a type other than FrameLayout fails at
      // this cast with ClassCastException.
      return new LayoutTopNewsStyleCommonJyBinding((FrameLayout) rootView, rvTopNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
