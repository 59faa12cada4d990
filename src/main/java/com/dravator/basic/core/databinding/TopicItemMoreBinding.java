/*
 * Binds the topic_item_more layout, exposing a name label, a "more" text, a channel container and
 * a RecyclerView under a LinearLayout root. bind looks up four children by id in a fixed order and
 * stops with a NullPointerException naming the first one it cannot find. The inflate overloads
 * only create the tree and defer to bind. rlItemRoot is not looked up but taken from the root, so
 * it refers to the same view as getRoot().
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;

public final class TopicItemMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTopicChannel;

  @NonNull
  public final TextView more;

  /**
   * Only the view is bound here; this class sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final TextView tvName;

  private TopicItemMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTopicChannel, @NonNull TextView more,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rlItemRoot,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llTopicChannel = llTopicChannel;
    this.more = more;
    this.recyclerView = recyclerView;
    this.rlItemRoot = rlItemRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params here; attaching waits for addView, so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.topic_item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_topic_channel;
      LinearLayout llTopicChannel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTopicChannel == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken from the root with no id step, so id still holds R.id.recycler_view at this point.
      // No break sits between here and the next assignment, so that leftover value is never
      // reported.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new TopicItemMoreBinding((LinearLayout) rootView, llTopicChannel, more, recyclerView,
          rlItemRoot, tvName);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
