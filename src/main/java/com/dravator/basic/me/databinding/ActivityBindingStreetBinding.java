/*
 * Binds the street-search screen. inflate builds R.layout.activity_binding_street, and bind pulls
 * the search EditText and the ListView out of the RelativeLayout root. If either is absent, bind
 * throws NullPointerException with the name of the first missing id.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.me.R;

public final class ActivityBindingStreetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ListView listView;

  private ActivityBindingStreetBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingStreetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingStreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with attach set to false lets parent shape the layout params; when attachToParent
    // is true, addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_binding_street, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingStreetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // et_search is checked first, so if both views are absent the message names et_search.
    // list_view is looked up only after et_search was found.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Another root type fails here with
      // ClassCastException even though both children were found.
      return new ActivityBindingStreetBinding((RelativeLayout) rootView, etSearch, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
