/*
 * Binds the layout_top_news_style9 layout: a LinearLayout root holding an ImageView and a
 * RecyclerView. The inflate overloads build the tree from the layout resource and pass its root to
 * bind. bind looks up both children by ID and returns a holder with final fields. If either child
 * is absent it throws, naming the first one missing.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;

public final class LayoutTopNewsStyle9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView rvTopNews;

  private LayoutTopNewsStyle9Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull RecyclerView rvTopNews) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rvTopNews = rvTopNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopNewsStyle9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopNewsStyle9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only lends the root its layout params. The addView below
    // does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_top_news_style9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopNewsStyle9Binding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error below.
    int id;
    missingId: {
      // iv_logo is checked before rv_top_news. If both are absent, id still holds iv_logo at the
      // break, so the message names iv_logo.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rv_top_news;
      RecyclerView rvTopNews = ViewBindings.findChildViewById(rootView, id);
      if (rvTopNews == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with ClassCastException, after both
      // lookups have passed.
      return new LayoutTopNewsStyle9Binding((LinearLayout) rootView, ivLogo, rvTopNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
