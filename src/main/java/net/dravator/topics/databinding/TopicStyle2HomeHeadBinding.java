/*
 * Binds the topic_style_2_home_head layout: a LinearLayout root holding two LinearLayouts, two
 * RecyclerViews and two text views. inflate creates the tree and hands it to bind. bind resolves
 * those six children by id, takes rlItemRoot from the root itself and throws a
 * NullPointerException naming the first absent id. A successful bind yields a binding whose fields
 * are all non-null.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravator.topics.R;

public final class TopicStyle2HomeHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llHotTopic;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView and getRoot(), assigned in bind without a lookup.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  /**
   * A second RecyclerView, distinct from recyclerView; each has its own id and is bound
   * separately.
   */
  @NonNull
  public final RecyclerView rlPlate;

  @NonNull
  public final TextView tvMoreTopic;

  @NonNull
  public final TextView tvTitle;

  private TopicStyle2HomeHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llHotTopic,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rlItemRoot,
      @NonNull RecyclerView rlPlate, @NonNull TextView tvMoreTopic, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.llHotTopic = llHotTopic;
    this.recyclerView = recyclerView;
    this.rlItemRoot = rlItemRoot;
    this.rlPlate = rlPlate;
    this.tvMoreTopic = tvMoreTopic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicStyle2HomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicStyle2HomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is left to addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.topic_style_2_home_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicStyle2HomeHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_hot_topic;
      LinearLayout llHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (llHotTopic == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the child lookup skips the root. A root
      // that is not a LinearLayout throws ClassCastException here, after three lookups have
      // already succeeded.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.rl_plate;
      RecyclerView rlPlate = ViewBindings.findChildViewById(rootView, id);
      if (rlPlate == null) {
        break missingId;
      }

      id = R.id.tv_more_topic;
      TextView tvMoreTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTopic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TopicStyle2HomeHeadBinding((LinearLayout) rootView, llHeader, llHotTopic,
          recyclerView, rlItemRoot, rlPlate, tvMoreTopic, tvTitle);
    }
    // id holds the failed lookup. For example, a missing tv_more_topic reaches here after
    // llHeader, llHotTopic, recyclerView and rlPlate were found, and the message names
    // tv_more_topic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
