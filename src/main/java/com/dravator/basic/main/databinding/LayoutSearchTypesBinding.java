/*
 * Wraps a view inflated from the layout_search_types resource, exposing its LinearLayout root and
 * two TextView children as typed fields. Both inflate overloads end in bind, which can also take
 * an existing view; bind finds every child before building the object, so a returned binding never
 * has a null field.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSearchTypesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFullTextSearch;

  @NonNull
  public final TextView tvTitleSearch;

  private LayoutSearchTypesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFullTextSearch, @NonNull TextView tvTitleSearch) {
    this.rootView = rootView;
    this.tvFullTextSearch = tvFullTextSearch;
    this.tvTitleSearch = tvTitleSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params from it; adding is done below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_search_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchTypesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // If tv_full_text_search is missing, id keeps its value and tv_title_search is never looked
      // up.
      id = R.id.tv_full_text_search;
      TextView tvFullTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvFullTextSearch == null) {
        break missingId;
      }

      id = R.id.tv_title_search;
      TextView tvTitleSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSearch == null) {
        break missingId;
      }

      return new LayoutSearchTypesBinding((LinearLayout) rootView, tvFullTextSearch,
          tvTitleSearch);
    }
    // getResourceName turns the int id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
