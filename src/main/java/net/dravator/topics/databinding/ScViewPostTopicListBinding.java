/*
 * Gives typed access to the RecyclerView inside the sc_view_post_topic_list layout, whose root
 * must be a FrameLayout. Both inflate overloads end in bind, which looks up the one required child
 * by id and either builds the holder or throws an exception naming the missing id.
 */
package net.dravator.topics.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import net.dravator.topics.R;

public final class ScViewPostTopicListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView scRecyclerTopic;

  private ScViewPostTopicListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView scRecyclerTopic) {
    this.rootView = rootView;
    this.scRecyclerTopic = scRecyclerTopic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScViewPostTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScViewPostTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // without adding the view; the branch below adds it only when asked, so the root is never
    // added twice.
    View root = inflater.inflate(R.layout.sc_view_post_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScViewPostTopicListBinding bind(@NonNull View rootView) {
    // id holds the id of the view that was looked up last, so a missing one can be reported.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the error path,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.sc_recycler_topic;
      RecyclerView scRecyclerTopic = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (scRecyclerTopic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, even after the child
      // was found.
      return new ScViewPostTopicListBinding((FrameLayout) rootView, scRecyclerTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
