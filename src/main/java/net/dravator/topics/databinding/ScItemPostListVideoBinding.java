/*
 * Wraps the sc_item_post_list_video layout under a ConstraintLayout. It holds the post header,
 * bound as ScItemPostListTopBinding, an XYVideoPlayer and the RCRelativeLayout around the player.
 * inflate builds the tree and passes it to bind. bind resolves the three views in order and throws
 * naming the first one that is missing, so a returned binding always has every field set.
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

public final class ScItemPostListVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScItemPostListTopBinding scTopContainer;

  @NonNull
  public final XYVideoPlayer scVideo;

  @NonNull
  public final RCRelativeLayout scVideoContainer;

  /**
   * Private, so instances come only from bind.
   */
  private ScItemPostListVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScItemPostListTopBinding scTopContainer, @NonNull XYVideoPlayer scVideo,
      @NonNull RCRelativeLayout scVideoContainer) {
    this.rootView = rootView;
    this.scTopContainer = scTopContainer;
    this.scVideo = scVideo;
    this.scVideoContainer = scVideoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemPostListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemPostListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters. Attaching follows and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sc_item_post_list_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemPostListVideoBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name
    int id;
    missingId: {
      id = R.id.sc_top_container;
      View scTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (scTopContainer == null) {
        break missingId;
      }
      // The header is bound before sc_video is looked up. A view missing inside the header is
      // therefore reported ahead of a missing sc_video or sc_video_container.
      ScItemPostListTopBinding binding_scTopContainer = ScItemPostListTopBinding.bind(scTopContainer);

      id = R.id.sc_video;
      XYVideoPlayer scVideo = ViewBindings.findChildViewById(rootView, id);
      if (scVideo == null) {
        break missingId;
      }

      id = R.id.sc_video_container;
      RCRelativeLayout scVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (scVideoContainer == null) {
        break missingId;
      }

      // Reached only when all three lookups and the nested header bind succeeded. A root that is
      // not a ConstraintLayout throws ClassCastException.
      return new ScItemPostListVideoBinding((ConstraintLayout) rootView, binding_scTopContainer,
          scVideo, scVideoContainer);
    }
    // id still holds the lookup that failed, so the message names, for example, sc_video_container
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
