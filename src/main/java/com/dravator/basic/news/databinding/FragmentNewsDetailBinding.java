/*
 * Gives typed access to the fragment_news_detail layout: a RelativeLayout root, also exposed as
 * baseLayout, plus a floating ImageView and an X5WebView. The inflate overloads always end in
 * bind. bind requires both children, checking btn_float first, and throws naming whichever is
 * missing first.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.news.R;

public final class FragmentNewsDetailBinding implements ViewBinding {
  /**
   * Same object as baseLayout, since bind casts rootView for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final ImageView btnFloat;

  @NonNull
  public final X5WebView webView;

  private FragmentNewsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseLayout, @NonNull ImageView btnFloat, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.btnFloat = btnFloat;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. If attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a RelativeLayout throws
      // ClassCastException even if both children exist.
      RelativeLayout baseLayout = (RelativeLayout) rootView;

      id = R.id.btn_float;
      // If both children are absent, the block exits here and the message names btn_float, not
      // webView.
      ImageView btnFloat = ViewBindings.findChildViewById(rootView, id);
      if (btnFloat == null) {
        break missingId;
      }

      id = R.id.webView;
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentNewsDetailBinding((RelativeLayout) rootView, baseLayout, btnFloat, webView
          );
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
