/*
 * Gives typed access to the twelve required views of activity_search under a RelativeLayout root.
 * Among them are the searchkey EditText, three ImageViews, a RecyclerView, two nested
 * RelativeLayouts and an EmptyLayout. Both inflate overloads end in bind, which resolves each
 * child by ID in the order written, throws for the first one absent, and otherwise passes all of
 * them to the private constructor. Fields are final, so a binding always refers to the tree it was
 * built from; call bind again to reach another tree.
 */
package com.dravator.basic.main.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; every public field is a view found beneath it, not the
   * root.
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
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlSerarchHistory;

  @NonNull
  public final EditText searchkey;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchType;

  /**
   * The constructor is private, so instances come only from bind, which has confirmed every
   * argument was found.
   */
  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout emptyView,
      @NonNull FrameLayout flBodySearch, @NonNull ImageView ivClear,
      @NonNull ImageView ivHistoryClear, @NonNull ImageView ivSpeech, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlSerarchHistory, @NonNull EditText searchkey,
      @NonNull TextView tvSearch, @NonNull TextView tvSearchType) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flBodySearch = flBodySearch;
    this.ivClear = ivClear;
    this.ivHistoryClear = ivHistoryClear;
    this.ivSpeech = ivSpeech;
    this.llTitle = llTitle;
    this.recyclerview = recyclerview;
    this.rlContent = rlContent;
    this.rlSerarchHistory = rlSerarchHistory;
    this.searchkey = searchkey;
    this.tvSearch = tvSearch;
    this.tvSearchType = tvSearchType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout attributes are not resolved against any container,
    // and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given with attachToRoot false so the layout params fit it, while attaching waits
    // for the flag; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first sets id, so a break leaves id on the failing view. If ll_title is absent,
    // the five lookups before it succeed, the six after it never run, and the message reports
    // ll_title.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_body_search;
      FrameLayout flBodySearch = ViewBindings.findChildViewById(rootView, id);
      if (flBodySearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_history_clear;
      ImageView ivHistoryClear = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryClear == null) {
        break missingId;
      }

      id = R.id.iv_speech;
      ImageView ivSpeech = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeech == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_serarch_history;
      RelativeLayout rlSerarchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlSerarchHistory == null) {
        break missingId;
      }

      id = R.id.searchkey;
      EditText searchkey = ViewBindings.findChildViewById(rootView, id);
      if (searchkey == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_type;
      TextView tvSearchType = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchType == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout; the argument order
      // must match the constructor's parameter order.
      return new ActivitySearchBinding((RelativeLayout) rootView, emptyView, flBodySearch, ivClear,
          ivHistoryClear, ivSpeech, llTitle, recyclerview, rlContent, rlSerarchHistory, searchkey,
          tvSearch, tvSearchType);
    }
    // getResourceName yields package:id/name, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
