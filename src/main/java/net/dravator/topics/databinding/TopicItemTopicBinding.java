/*
 * Binds the topic_item_topic layout: an image and a title placed inside a ConstraintLayout root.
 * After inflate produces the tree, bind resolves the image and title by id and fails with the
 * resource name of whichever is absent first.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

public final class TopicItemTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind assigns it from the root rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RCImageView ljImage;

  @NonNull
  public final TextView tvTitle;

  private TopicItemTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull RCImageView ljImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ljImage = ljImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken directly because the child lookup searches only below the root and could
      // not find the root's own id. The cast fails with ClassCastException on a
      // non-ConstraintLayout root before any id check.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.lj_image;
      RCImageView ljImage = ViewBindings.findChildViewById(rootView, id);
      if (ljImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is in effect passed twice: once as the root and once as clRoot.
      return new TopicItemTopicBinding((ConstraintLayout) rootView, clRoot, ljImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
