/*
 * View binding for activity_city_picker: a LinearLayout root with eleven required descendants of
 * several widget types. inflate produces the tree and defers to bind, which resolves every view by
 * id in a fixed order. bind either returns a fully populated binding or throws, naming the first
 * view it could not find. Callers use the public final fields directly, and none of them is null
 * once construction succeeds.
 */
package com.dravator.basic.news.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.news.R;

public final class ActivityCityPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton iBtnSearchDelete;

  @NonNull
  public final LinearLayout llCurrent;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llTreeContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rcyHistory;

  @NonNull
  public final RecyclerView rcySerachResult;

  @NonNull
  public final TextView tvCityTitle;

  @NonNull
  public final TextView tvCurrentCity;

  @NonNull
  public final TextView tvHistory;

  /**
   * Private, so every instance comes from bind, which passes only views it has found.
   */
  private ActivityCityPickerBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageButton iBtnSearchDelete, @NonNull LinearLayout llCurrent,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llTreeContainer,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rcyHistory,
      @NonNull RecyclerView rcySerachResult, @NonNull TextView tvCityTitle,
      @NonNull TextView tvCurrentCity, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.iBtnSearchDelete = iBtnSearchDelete;
    this.llCurrent = llCurrent;
    this.llHistory = llHistory;
    this.llTreeContainer = llTreeContainer;
    this.nestedScrollView = nestedScrollView;
    this.rcyHistory = rcyHistory;
    this.rcySerachResult = rcySerachResult;
    this.tvCityTitle = tvCityTitle;
    this.tvCurrentCity = tvCurrentCity;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added afterwards, so bind receives the layout
    // root itself, not the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_city_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityPickerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      // Each step assigns id before the lookup, so at any break id names exactly the view that was
      // not found.
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iBtnSearchDelete;
      ImageButton iBtnSearchDelete = ViewBindings.findChildViewById(rootView, id);
      if (iBtnSearchDelete == null) {
        break missingId;
      }

      id = R.id.ll_current;
      LinearLayout llCurrent = ViewBindings.findChildViewById(rootView, id);
      if (llCurrent == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_tree_container;
      LinearLayout llTreeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTreeContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // A view of the wrong type under a listed id is not caught by the null check. The generic
      // assignment's cast throws ClassCastException instead.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rcy_history;
      RecyclerView rcyHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcyHistory == null) {
        break missingId;
      }

      id = R.id.rcy_serach_result;
      RecyclerView rcySerachResult = ViewBindings.findChildViewById(rootView, id);
      if (rcySerachResult == null) {
        break missingId;
      }

      id = R.id.tv_city_title;
      TextView tvCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCityTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_city;
      TextView tvCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCity == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view. The cast assumes the layout's root
      // element is a LinearLayout and throws ClassCastException otherwise.
      return new ActivityCityPickerBinding((LinearLayout) rootView, etSearch, iBtnSearchDelete,
          llCurrent, llHistory, llTreeContainer, nestedScrollView, rcyHistory, rcySerachResult,
          tvCityTitle, tvCurrentCity, tvHistory);
    }
    // Only the first missing view in lookup order is reported. For example, if both tv_city_title
    // and tv_history are absent, the message names tv_city_title, and fixing that then surfaces
    // tv_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
