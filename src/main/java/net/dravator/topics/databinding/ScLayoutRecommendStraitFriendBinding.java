/*
 * Wraps the sc_layout_recommend_strait_friend layout: a RecyclerView and a change-a-batch label
 * under a LinearLayout. inflate builds the tree and hands it to bind. bind checks both views in
 * order and returns a binding holding them, or throws naming the first one missing.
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

public final class ScLayoutRecommendStraitFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvChangeABatch;

  /**
   * Private, so instances come only from bind.
   */
  private ScLayoutRecommendStraitFriendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvChangeABatch) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvChangeABatch = tvChangeABatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScLayoutRecommendStraitFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScLayoutRecommendStraitFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters. Attaching follows and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sc_layout_recommend_strait_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScLayoutRecommendStraitFriendBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name
    int id;
    // recycler_view is checked first. If both views are absent, only recycler_view is named.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_change_a_batch;
      TextView tvChangeABatch = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeABatch == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException.
      return new ScLayoutRecommendStraitFriendBinding((LinearLayout) rootView, recyclerView,
          tvChangeABatch);
    }
    // id still holds the lookup that failed, so the message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
