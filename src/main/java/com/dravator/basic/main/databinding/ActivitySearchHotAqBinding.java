/*
 * Holds typed references to the views of the activity_search_hot_aq layout. Either inflate
 * overload produces the tree and passes it to bind. bind checks twelve required children under a
 * RelativeLayout root in a fixed order and constructs the binding only if every one is present.
 * Otherwise it throws, naming the first missing id. Once built, the object keeps only final
 * references and changes nothing in the views.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;

public final class ActivitySearchHotAqBinding implements ViewBinding {
  /**
   * Private root, returned as-is by getRoot; its RelativeLayout type must match the actual root of
   * the layout, because bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout flBodySearch;

  @NonNull
  public final FrameLayout flHotSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivHistoryClear;

  @NonNull
  public final ImageView ivSpeech;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlSearchHistory;

  /**
   * Typed LinearLayout here, unlike the RelativeLayout field of the same name in
   * ActivitySearchHot2Binding, so rl_title in this layout must be a LinearLayout or the cast in
   * bind fails.
   */
  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final RecyclerView rvSearchRecords;

  @NonNull
  public final EditText searchkey;

  @NonNull
  public final TextView tvSearch;

  /**
   * Reachable only from bind, which passes thirteen references it has already confirmed are
   * non-null.
   */
  private ActivitySearchHotAqBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull FrameLayout flBodySearch,
      @NonNull FrameLayout flHotSearch, @NonNull ImageView ivClear,
      @NonNull ImageView ivHistoryClear, @NonNull ImageView ivSpeech, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlSearchHistory, @NonNull LinearLayout rlTitle,
      @NonNull RecyclerView rvSearchRecords, @NonNull EditText searchkey, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flBodySearch = flBodySearch;
    this.flHotSearch = flHotSearch;
    this.ivClear = ivClear;
    this.ivHistoryClear = ivHistoryClear;
    this.ivSpeech = ivSpeech;
    this.llContent = llContent;
    this.rlSearchHistory = rlSearchHistory;
    this.rlTitle = rlTitle;
    this.rvSearchRecords = rvSearchRecords;
    this.searchkey = searchkey;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchHotAqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false, because the attach step calls
   * addView on it.
   */
  @NonNull
  public static ActivitySearchHotAqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies the parent's layout params and still
    // returns the layout root, which bind needs.
    View root = inflater.inflate(R.layout.activity_search_hot_aq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view makes this throw after the root may already have been added to the parent.
    return bind(root);
  }

  /**
   * Each child is searched for below rootView only, and each cast must match the declared view
   * class; a wrong class raises ClassCastException, not the exception below.
   */
  @NonNull
  public static ActivitySearchHotAqBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Setting id before each lookup means that a break leaves the failing id behind; if only
    // fl_hot_search were absent, the message would name fl_hot_search and no later ids would be
    // checked.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_body_search;
      FrameLayout flBodySearch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBodySearch == null) {
        break missingId;
      }

      id = R.id.fl_hot_search;
      FrameLayout flHotSearch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flHotSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_history_clear;
      ImageView ivHistoryClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryClear == null) {
        break missingId;
      }

      id = R.id.iv_speech;
      ImageView ivSpeech = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSpeech == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_search_history;
      RelativeLayout rlSearchHistory = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSearchHistory == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_search_records;
      RecyclerView rvSearchRecords = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSearchRecords == null) {
        break missingId;
      }

      id = R.id.searchkey;
      EditText searchkey = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchkey == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Runs only when all twelve lookups found a view.
      return new ActivitySearchHotAqBinding((RelativeLayout) rootView, emptyView, flBodySearch,
          flHotSearch, ivClear, ivHistoryClear, ivSpeech, llContent, rlSearchHistory, rlTitle,
          rvSearchRecords, searchkey, tvSearch);
    }
    // Converts the leftover id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
