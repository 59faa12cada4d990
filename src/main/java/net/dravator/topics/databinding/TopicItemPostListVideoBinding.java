/*
 * Binds the topic_item_post_list_video layout: a nested header section reused through
 * TopicItemPostListTopBinding, a video player and the container around it. inflate creates the
 * view tree and hands it to bind, which resolves each id in order and throws on the first absent
 * one. The header is bound by delegating to the nested binding's own bind, so its five inner views
 * are checked too.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

import net.dravator.topics.R;

public final class TopicItemPostListVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopicItemPostListTopBinding ljTopContainer;

  @NonNull
  public final XYVideoPlayer ljVideo;

  @NonNull
  public final RCRelativeLayout ljVideoContainer;

  private TopicItemPostListVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopicItemPostListTopBinding ljTopContainer, @NonNull XYVideoPlayer ljVideo,
      @NonNull RCRelativeLayout ljVideoContainer) {
    this.rootView = rootView;
    this.ljTopContainer = ljTopContainer;
    this.ljVideo = ljVideo;
    this.ljVideoContainer = ljVideoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemPostListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload; the result stays detached until the caller adds getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemPostListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached with addView only if requested; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.topic_item_post_list_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemPostListVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lj_top_container;
      View ljTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (ljTopContainer == null) {
        break missingId;
      }
      // The nested bind runs before lj_video is looked up. A view missing inside the header
      // therefore fails first, and its exception names the inner id rather than one of this
      // layout's ids.
      TopicItemPostListTopBinding binding_ljTopContainer = TopicItemPostListTopBinding.bind(ljTopContainer);

      id = R.id.lj_video;
      XYVideoPlayer ljVideo = ViewBindings.findChildViewById(rootView, id);
      if (ljVideo == null) {
        break missingId;
      }

      id = R.id.lj_video_container;
      RCRelativeLayout ljVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (ljVideoContainer == null) {
        break missingId;
      }

      return new TopicItemPostListVideoBinding((ConstraintLayout) rootView,
          binding_ljTopContainer, ljVideo, ljVideoContainer);
    }
    // Reached only through a break; id names the last lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
