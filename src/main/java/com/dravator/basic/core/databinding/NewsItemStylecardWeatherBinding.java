/*
 * Wraps the weather card layout. Its only exposed view is the RelativeLayout root, so bind does no
 * id lookups and cannot fail on a missing view.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

public final class NewsItemStylecardWeatherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns the one cast root to both fields.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  private NewsItemStylecardWeatherBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlItemRoot) {
    this.rootView = rootView;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemStylecardWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemStylecardWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_stylecard_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemStylecardWeatherBinding bind(@NonNull View rootView) {
    // With no lookups to fail on, this check is what rejects a null root. A cast of null succeeds,
    // so without it a binding with null fields would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RelativeLayout.
    RelativeLayout rlItemRoot = (RelativeLayout) rootView;

    return new NewsItemStylecardWeatherBinding((RelativeLayout) rootView, rlItemRoot);
  }
}
