/*
 * Binds the activity_search_hot layout to typed fields, with the same twelve children and the same
 * lookup order as ActivitySearchHotAqBinding; only the inflated layout resource differs. inflate
 * builds the tree and passes it to bind. bind verifies every required view and builds the
 * immutable holder. A layout missing any of those ids makes bind throw, naming the first one
 * absent.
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

public final class ActivitySearchHotBinding implements ViewBinding {
  /**
   * The root given to bind and later returned by getRoot; bind requires it to be a RelativeLayout.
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
   * A LinearLayout despite the name, so the rl_title view in activity_search_hot must have that
   * class for the cast in bind to succeed.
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
   * Private so that only bind, after its null checks, can construct a binding.
   */
  private ActivitySearchHotBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Returns the root stored at construction; this is the view to add to a window or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the root carries no parent-derived layout params.
   */
  @NonNull
  public static ActivitySearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since it is used directly in addView.
   */
  @NonNull
  public static ActivitySearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself; attaching is left to the
    // explicit step below.
    View root = inflater.inflate(R.layout.activity_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching means a layout error throws only once the view is already in the
    // parent.
    return bind(root);
  }

  /**
   * Lookups cover descendants of rootView only, and each result is cast to its declared class
   * before the null check.
   */
  @NonNull
  public static ActivitySearchHotBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id always holds the most recent lookup's id, so a break reports exactly the view that was
    // not found; for example, a layout without tv_search passes eleven checks, then reports
    // tv_search.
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

      // Reached only if every view was found; casting rootView to RelativeLayout fails if the
      // layout's root has another class.
      return new ActivitySearchHotBinding((RelativeLayout) rootView, emptyView, flBodySearch,
          flHotSearch, ivClear, ivHistoryClear, ivSpeech, llContent, rlSearchHistory, rlTitle,
          rvSearchRecords, searchkey, tvSearch);
    }
    // Resolves the int id to its readable resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
