/*
 * Gives typed, non-null references to the views of the activity_search_hot_2 layout, so callers
 * need not look each one up by id. Both inflate overloads build the view tree and pass it to bind.
 * bind can also be called directly on a tree inflated elsewhere. bind finds eighteen required
 * children under the RelativeLayout root and hands them to the private constructor. After that the
 * object only holds final references and does no further work. All checking therefore happens
 * once, in bind: a layout that lacks any listed id fails there with an exception, not later with a
 * null field.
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

public final class ActivitySearchHot2Binding implements ViewBinding {
  /**
   * The root given to bind, kept private and exposed only through getRoot; it is typed
   * RelativeLayout because bind casts the root to that class before construction.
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
  public final LinearLayout layoutHot;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlSearchHistory;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvSearchRecords;

  @NonNull
  public final EditText searchkey;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvHotSearch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchRecords;

  @NonNull
  public final TextView tvSearchType;

  /**
   * Private, so instances come only from bind, which has ruled out null for every argument; it
   * stores references and performs no lookups of its own.
   */
  private ActivitySearchHot2Binding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull FrameLayout flBodySearch,
      @NonNull ImageView ivClear, @NonNull ImageView ivHistoryClear, @NonNull ImageView ivSpeech,
      @NonNull LinearLayout layoutHot, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlSearchHistory, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvHot, @NonNull RecyclerView rvSearchRecords,
      @NonNull EditText searchkey, @NonNull TextView tvDeleteAll, @NonNull TextView tvFinish,
      @NonNull TextView tvHotSearch, @NonNull TextView tvSearch, @NonNull TextView tvSearchRecords,
      @NonNull TextView tvSearchType) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flBodySearch = flBodySearch;
    this.ivClear = ivClear;
    this.ivHistoryClear = ivHistoryClear;
    this.ivSpeech = ivSpeech;
    this.layoutHot = layoutHot;
    this.llContent = llContent;
    this.rlSearchHistory = rlSearchHistory;
    this.rlTitle = rlTitle;
    this.rvHot = rvHot;
    this.rvSearchRecords = rvSearchRecords;
    this.searchkey = searchkey;
    this.tvDeleteAll = tvDeleteAll;
    this.tvFinish = tvFinish;
    this.tvHotSearch = tvHotSearch;
    this.tvSearch = tvSearch;
    this.tvSearchRecords = tvSearchRecords;
    this.tvSearchType = tvSearchType;
  }

  /**
   * Returns the very root stored at construction; with attachToParent false the caller still has
   * to place this view in a hierarchy itself.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a null parent and no attaching, so the inflater builds no layout params for the
   * root and the caller decides where it goes.
   */
  @NonNull
  public static ActivitySearchHot2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lets the inflater build layout params that fit it; attaching happens below
   * through addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivitySearchHot2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_search_hot_2, parent, false);
    if (attachToParent) {
      // Adding after inflating with the parent's params gives the same tree as attaching during
      // inflation, while root still names the layout root.
      parent.addView(root);
    }
    // Lookups run after any attach, so a missing view throws here even though the root may already
    // sit inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHot2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is written just before each lookup, so after a break it still holds the id that was not
    // found; for example, with empty_view present and fl_body_search absent, the break follows id
    // = R.id.fl_body_search and that name is reported.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        // Only the first gap in this fixed order is reported; later ids are never looked up, so
        // supplying one missing view may expose the next.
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

      id = R.id.layout_hot;
      LinearLayout layoutHot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHot == null) {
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

      id = R.id.rv_hot;
      RecyclerView rvHot = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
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

      id = R.id.tv_delete_all;
      TextView tvDeleteAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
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

      id = R.id.tv_search_records;
      TextView tvSearchRecords = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchRecords == null) {
        break missingId;
      }

      id = R.id.tv_search_type;
      TextView tvSearchType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchType == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast also requires rootView itself
      // to be a RelativeLayout, otherwise a ClassCastException is thrown instead.
      return new ActivitySearchHot2Binding((RelativeLayout) rootView, emptyView, flBodySearch,
          ivClear, ivHistoryClear, ivSpeech, layoutHot, llContent, rlSearchHistory, rlTitle, rvHot,
          rvSearchRecords, searchkey, tvDeleteAll, tvFinish, tvHotSearch, tvSearch, tvSearchRecords,
          tvSearchType);
    }
    // getResourceName turns the int id into its package:type/entry name, which makes the message
    // readable; it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
