/*
 * Binds layout_rtf_audio_msg, a LinearLayout holding a TextView, a SeekBar, an RCImageView and a
 * FrameLayout, to final fields. Callers inflate through either overload or call bind on an
 * existing view. bind looks the four ids up in order and constructs the binding only when all of
 * them resolve, throwing for the first one that does not.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutRtfAudioMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView current;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final RCImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  private LayoutRtfAudioMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView current,
      @NonNull SeekBar progress, @NonNull RCImageView start,
      @NonNull FrameLayout surfaceContainer) {
    this.rootView = rootView;
    this.current = current;
    this.progress = progress;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRtfAudioMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRtfAudioMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rtf_audio_msg, parent, false);
    // Adding happens only on request; with attachToParent true, a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRtfAudioMsgBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.current;
      // Only descendants of rootView are searched; a rootView that is not a ViewGroup makes every
      // lookup return null, so the exception then names current.
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.start;
      // start is typed RCImageView here, so the view under R.id.start in this layout must be that
      // class or the assignment throws ClassCastException.
      RCImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      // Cast to LinearLayout to match the declared return type of getRoot.
      return new LayoutRtfAudioMsgBinding((LinearLayout) rootView, current, progress, start,
          surfaceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
