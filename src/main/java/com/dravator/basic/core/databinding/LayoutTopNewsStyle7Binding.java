/*
 * Binds the layout_top_news_style7 layout, whose LinearLayout root holds one required
 * RecyclerView. The inflate overloads create the tree from the layout resource and pass its root
 * to bind. bind finds the RecyclerView by ID and returns a holder with final fields, or throws
 * naming the ID when it is absent.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;

public final class LayoutTopNewsStyle7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTopNews;

  private LayoutTopNewsStyle7Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTopNews) {
    this.rootView = rootView;
    this.rvTopNews = rvTopNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopNewsStyle7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopNewsStyle7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params for the root. The attach
    // happens below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_top_news_style7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopNewsStyle7Binding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error below.
    int id;
    missingId: {
      id = R.id.rv_top_news;
      RecyclerView rvTopNews = ViewBindings.findChildViewById(rootView, id);
      if (rvTopNews == null) {
        break missingId;
      }

      // Reached only when the RecyclerView was found. A root that is not a LinearLayout then fails
      // at this cast with ClassCastException.
      return new LayoutTopNewsStyle7Binding((LinearLayout) rootView, rvTopNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
