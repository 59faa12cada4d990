/*
 * Binds the topic_item_topic_vertical layout: an image plus the tvInto, tvTitle and tvVisitCount
 * text views within a ConstraintLayout root. inflate builds the tree and passes it to bind. bind
 * casts the root, then looks up the four children in declaration order, stopping at the first
 * absent one and reporting its resource name.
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

public final class TopicItemTopicVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills it from the root itself, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RCImageView ljImage;

  @NonNull
  public final TextView tvInto;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisitCount;

  private TopicItemTopicVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull RCImageView ljImage, @NonNull TextView tvInto,
      @NonNull TextView tvTitle, @NonNull TextView tvVisitCount) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ljImage = ljImage;
    this.tvInto = tvInto;
    this.tvTitle = tvTitle;
    this.tvVisitCount = tvVisitCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemTopicVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemTopicVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent; the inflater itself never attaches,
    // because false is passed.
    View root = inflater.inflate(R.layout.topic_item_topic_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemTopicVerticalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs first, outside any id check, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.lj_image;
      RCImageView ljImage = ViewBindings.findChildViewById(rootView, id);
      if (ljImage == null) {
        break missingId;
      }

      id = R.id.tv_into;
      TextView tvInto = ViewBindings.findChildViewById(rootView, id);
      if (tvInto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Lookup order decides the message: if both tv_title and tv_visitCount are absent, only
      // tv_title is reported, since it is checked earlier.
      id = R.id.tv_visitCount;
      TextView tvVisitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitCount == null) {
        break missingId;
      }

      return new TopicItemTopicVerticalBinding((ConstraintLayout) rootView, clRoot, ljImage, tvInto,
          tvTitle, tvVisitCount);
    }
    // Turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
