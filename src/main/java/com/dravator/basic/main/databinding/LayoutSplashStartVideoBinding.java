/*
 * Wraps a layout_splash_start_video resource whose root is itself a VideoView, so the root and the
 * player field refer to the same object.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.main.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutSplashStartVideoBinding implements ViewBinding {
  @NonNull
  private final VideoView rootView;

  @NonNull
  public final VideoView player;

  private LayoutSplashStartVideoBinding(@NonNull VideoView rootView, @NonNull VideoView player) {
    this.rootView = rootView;
    this.player = player;
  }

  @Override
  @NonNull
  public VideoView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashStartVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes unapplied, since the inflater has no
    // parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashStartVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_splash_start_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashStartVideoBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this null test and the VideoView cast
    // below, which throws ClassCastException for a root of another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    VideoView player = (VideoView) rootView;

    return new LayoutSplashStartVideoBinding((VideoView) rootView, player);
  }
}
