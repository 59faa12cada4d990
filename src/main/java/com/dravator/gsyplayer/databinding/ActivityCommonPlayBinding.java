/*
 * View binding for the activity_common_play layout, whose root is a LinearLayout holding one
 * StandardGSYVideoPlayer. Callers either inflate the layout or bind an existing view. Both paths
 * end in bind, which looks the player up by ID and throws at once if it is absent.
 */
package com.dravator.gsyplayer.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.dravator.gsyplayer.R;

public final class ActivityCommonPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StandardGSYVideoPlayer gsyVideoView;

  private ActivityCommonPlayBinding(@NonNull LinearLayout rootView,
      @NonNull StandardGSYVideoPlayer gsyVideoView) {
    this.rootView = rootView;
    this.gsyVideoView = gsyVideoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, and
    // bind needs that root, so attaching is done by hand afterwards. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_common_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gsy_video_view;
      StandardGSYVideoPlayer gsyVideoView = ViewBindings.findChildViewById(rootView, id);
      if (gsyVideoView == null) {
        break missingId;
      }

      return new ActivityCommonPlayBinding((LinearLayout) rootView, gsyVideoView);
    }
    // Reached only by breaking out of the labeled block, so id still holds the ID whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
