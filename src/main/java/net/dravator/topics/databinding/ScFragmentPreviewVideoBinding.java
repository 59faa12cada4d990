/*
 * Inflates or binds the sc_fragment_preview_video layout and holds its FrameLayout root together
 * with the LiveGSYVideoPlayer child whose id is video_player. Both inflate overloads end in bind,
 * which looks the player up once so callers can reach it through the public field. A layout
 * without that child fails at bind time with a NullPointerException that names the id.
 */
package net.dravator.topics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.gsyplayer.LiveGSYVideoPlayer;

import net.dravator.topics.R;

public final class ScFragmentPreviewVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LiveGSYVideoPlayer videoPlayer;

  private ScFragmentPreviewVideoBinding(@NonNull FrameLayout rootView,
      @NonNull LiveGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScFragmentPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScFragmentPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's LayoutParams from it, but false defers
    // attaching to the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sc_fragment_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScFragmentPreviewVideoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.video_player;
      LiveGSYVideoPlayer videoPlayer = (LiveGSYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of any other type throws
      // ClassCastException instead of returning a binding.
      return new ScFragmentPreviewVideoBinding((FrameLayout) rootView, videoPlayer);
    }
    // getResourceName turns the numeric id into its package:type/entry name, ending in
    // id/video_player here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
