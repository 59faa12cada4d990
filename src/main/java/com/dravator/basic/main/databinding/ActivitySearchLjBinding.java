/*
 * Wraps the views of the activity_search_lj layout in final, non-null fields. inflate produces the
 * tree and passes it to bind. bind looks up thirteen required children below a RelativeLayout root
 * in a fixed order, then constructs the binding. It throws with the first missing id if any lookup
 * returns null. Besides the history views, this layout holds a separate hot-search RecyclerView
 * and its TextView, both of which are checked as required.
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

public final class ActivitySearchLjBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts the layout root to RelativeLayout, so another
   * root class fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout flBodySearch;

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
   * Unlike the same field in ActivitySearchHotBinding, this one is a RelativeLayout, and rl_title
   * in activity_search_lj must match that class.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Required like every other field: if rv_hot_search is absent, bind throws before any binding
   * exists.
   */
  @NonNull
  public final RecyclerView rvHotSearch;

  @NonNull
  public final RecyclerView rvSearchRecords;

  @NonNull
  public final EditText searchkey;

  @NonNull
  public final TextView tvHotSearch;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only bind calls this, after confirming that all thirteen child references are non-null.
   */
  private ActivitySearchLjBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull FrameLayout flBodySearch,
      @NonNull ImageView ivClear, @NonNull ImageView ivHistoryClear, @NonNull ImageView ivSpeech,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlSearchHistory,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvHotSearch,
      @NonNull RecyclerView rvSearchRecords, @NonNull EditText searchkey,
      @NonNull TextView tvHotSearch, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flBodySearch = flBodySearch;
    this.ivClear = ivClear;
    this.ivHistoryClear = ivHistoryClear;
    this.ivSpeech = ivSpeech;
    this.llContent = llContent;
    this.rlSearchHistory = rlSearchHistory;
    this.rlTitle = rlTitle;
    this.rvHotSearch = rvHotSearch;
    this.rvSearchRecords = rvSearchRecords;
    this.searchkey = searchkey;
    this.tvHotSearch = tvHotSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout params come from a container and nothing is attached.
   */
  @NonNull
  public static ActivitySearchLjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes the root's layout params during inflation; attaching needs
   * attachToParent true and a non-null parent.
   */
  @NonNull
  public static ActivitySearchLjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_search_lj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws with the root already added.
    return bind(root);
  }

  /**
   * Searches below rootView for each id; a view found with an unexpected class fails its cast with
   * ClassCastException before the null test.
   */
  @NonNull
  public static ActivitySearchLjBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup first stores its id, so the value left after a break names the failing view; for
    // example, a layout lacking tv_hot_search passes twelve checks and reports tv_hot_search,
    // leaving tv_search unchecked.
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
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_hot_search;
      RecyclerView rvHotSearch = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHotSearch == null) {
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

      id = R.id.tv_hot_search;
      TextView tvHotSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHotSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // All thirteen views are present when this line runs.
      return new ActivitySearchLjBinding((RelativeLayout) rootView, emptyView, flBodySearch,
          ivClear, ivHistoryClear, ivSpeech, llContent, rlSearchHistory, rlTitle, rvHotSearch,
          rvSearchRecords, searchkey, tvHotSearch, tvSearch);
    }
    // Turns the failing int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
