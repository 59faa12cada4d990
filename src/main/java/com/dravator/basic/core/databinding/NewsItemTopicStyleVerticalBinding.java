/*
 * Binds the news_item_topic_style_vertical layout, whose root is a LinearLayout holding a logo, a
 * ConstraintLayout header, a "more" text, a RecyclerView, a title and a divider. inflate builds
 * the tree and passes its root to bind. bind looks up six required children by id, in order, and
 * also uses the root itself as rlItemRoot. Only a fully resolved set reaches the private
 * constructor, so all fields are non-null. The first missing child ends binding with a
 * NullPointerException naming its resource.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;

public final class NewsItemTopicStyleVerticalBinding implements ViewBinding {
  /**
   * Private handle on the root; rlItemRoot refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout llHeader;

  @NonNull
  public final TextView recommendMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  private NewsItemTopicStyleVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLogo, @NonNull ConstraintLayout llHeader,
      @NonNull TextView recommendMore, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rlItemRoot, @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llHeader = llHeader;
    this.recommendMore = recommendMore;
    this.recyclerView = recyclerView;
    this.rlItemRoot = rlItemRoot;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  /**
   * Returns the root LinearLayout, which is also the object held in rlItemRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopicStyleVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTopicStyleVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root; parent, if given, is used only for
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.news_item_topic_style_vertical, parent, false);
    // When attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopicStyleVerticalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break reports the earliest missing view in this order. If
    // recommend_more and v_divider are both absent, recommend_more is named.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_header;
      ConstraintLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.recommend_more;
      TextView recommendMore = ViewBindings.findChildViewById(rootView, id);
      if (recommendMore == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rlItemRoot is the root itself, not a child lookup, so it cannot be missing and id still
      // holds R.id.recyclerView here. A root that is not a LinearLayout throws ClassCastException
      // at this point, before tv_title and v_divider are checked.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // Typed as plain View, so a view of any class with this id satisfies the lookup.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new NewsItemTopicStyleVerticalBinding((LinearLayout) rootView, ivLogo, llHeader,
          recommendMore, recyclerView, rlItemRoot, tvTitle, vDivider);
    }
    // The message carries the package:type/entry name of the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
