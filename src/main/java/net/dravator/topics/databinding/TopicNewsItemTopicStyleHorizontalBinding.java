/*
 * Binds the topic_news_item_topic_style_horizontal layout: a LinearLayout root containing two
 * images, two text views, three layouts, a RecyclerView and a plain View. inflate builds the tree
 * and passes it to bind, which looks up those nine children by id in declaration order and takes a
 * tenth field, rlItemRoot, from the root itself. The first absent child ends binding with a
 * NullPointerException that names its resource. On success every field is non-null.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravator.topics.R;

public final class TopicNewsItemTopicStyleHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView recommendMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Holds the same LinearLayout object that getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private TopicNewsItemTopicStyleHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivLogo, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llHeader, @NonNull TextView recommendMore,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlContainer,
      @NonNull LinearLayout rlItemRoot, @NonNull TextView tvTitle, @NonNull View viewLine) {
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
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicNewsItemTopicStyleHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicNewsItemTopicStyleHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields layout params suited to that parent without attaching it.
    // addView below attaches only when asked and fails on a null parent.
    View root = inflater.inflate(R.layout.topic_news_item_topic_style_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicNewsItemTopicStyleHorizontalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.recommend_more;
      TextView recommendMore = ViewBindings.findChildViewById(rootView, id);
      if (recommendMore == null) {
        break missingId;
      }

      // A view with this id but of a different class would throw ClassCastException at this
      // assignment, since the generic result is cast to the declared type.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // Taken from the root without a lookup, since the child search never examines the root.
      // Although it sits between other lookups, it can fail only when the root is not a
      // LinearLayout.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rlItemRoot, so both fields hold one object.
      return new TopicNewsItemTopicStyleHorizontalBinding((LinearLayout) rootView, ivBg, ivLogo,
          llContainer, llHeader, recommendMore, recyclerView, rlContainer, rlItemRoot, tvTitle,
          viewLine);
    }
    // For example, a layout lacking only view_line passes the eight earlier lookups and the root
    // cast, then breaks out to here with view_line's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
