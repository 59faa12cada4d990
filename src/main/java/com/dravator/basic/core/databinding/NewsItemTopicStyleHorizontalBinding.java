/*
 * Binds the news_item_topic_style_horizontal layout. Its LinearLayout root holds two ImageViews,
 * two LinearLayouts, a RelativeLayout, the tvTitle and recommendMore TextViews, and a
 * RecyclerView. bind looks up eight children by id in a fixed order and throws a
 * NullPointerException naming the first one missing. The root is kept both as getRoot's value and
 * as rlItemRoot. Both inflate overloads end in bind, and bind returns only when every lookup
 * succeeded, so every field of a returned binding is non-null.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;

public final class NewsItemTopicStyleHorizontalBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivBg;

  public final ImageView ivLogo;

  public final LinearLayout llContainer;

  public final LinearLayout llHeader;

  public final TextView recommendMore;

  public final RecyclerView recyclerView;

  public final RelativeLayout rlContainer;

  /**
   * Typed LinearLayout and the same object as rootView, not a separate child.
   */
  public final LinearLayout rlItemRoot;

  public final TextView tvTitle;

  private NewsItemTopicStyleHorizontalBinding(LinearLayout rootView,
      ImageView ivBg, ImageView ivLogo, LinearLayout llContainer,
      LinearLayout llHeader, TextView recommendMore,
      RecyclerView recyclerView, RelativeLayout rlContainer,
      LinearLayout rlItemRoot, TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivLogo = ivLogo;
    this.llContainer = llContainer;
    this.llHeader = llHeader;
    this.recommendMore = recommendMore;
    this.recyclerView = recyclerView;
    this.rlContainer = rlContainer;
    this.rlItemRoot = rlItemRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Eight lookups run from iv_bg to tv_title, with the root cast placed between rl_container and
   * tv_title. Example: if only recyclerView is missing, the five earlier lookups succeed and id
   * holds R.id.recyclerView when the break fires. rl_container and tv_title are then never
   * searched.
   */
  public static NewsItemTopicStyleHorizontalBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.recommend_more;
      TextView recommendMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recommendMore == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // No id is involved, so this step cannot lead to the missing-view exception.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object goes in twice: once cast as the binding root and once as rlItemRoot.
      return new NewsItemTopicStyleHorizontalBinding((LinearLayout) rootView, ivBg, ivLogo,
          llContainer, llHeader, recommendMore, recyclerView, rlContainer, rlItemRoot, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static NewsItemTopicStyleHorizontalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NewsItemTopicStyleHorizontalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed here. bind itself accepts any root, so binding a view from
    // another layout fails at the first absent id.
    View root = inflater.inflate(R.layout.news_item_topic_style_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
