/*
 * Binds the rmcb_activity_video_single layout, a LinearLayout root holding one PdmiVideoPlayer,
 * through inflate and bind.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;
import com.dravator.rmcb.core.widget.media.PdmiVideoPlayer;

public final class RmcbActivityVideoSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PdmiVideoPlayer player;

  /**
   * Only bind creates instances, once the player has been found, so player is never null.
   */
  private RmcbActivityVideoSingleBinding(@NonNull LinearLayout rootView,
      @NonNull PdmiVideoPlayer player) {
    this.rootView = rootView;
    this.player = player;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbActivityVideoSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityVideoSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating so that bind always gets the layout root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.rmcb_activity_video_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityVideoSingleBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // With only one lookup, the single failure case is a missing player id, which leads to the
    // exception below.
    missingId: {
      id = R.id.player;
      PdmiVideoPlayer player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, or the cast throws.
      return new RmcbActivityVideoSingleBinding((LinearLayout) rootView, player);
    }
    // Resolves the player id to its resource name so the NullPointerException says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
