/*
 * Binds the audio play screen layout: a RelativeLayout root containing one PdmiAudioPlayer, which
 * bind finds by id and exposes as audioPlayer.
 */
package com.dravator.rmcb.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dravator.rmcb.R;
import com.dravator.rmcb.core.widget.media.PdmiAudioPlayer;

public final class RmcbActivityAudioPlay2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PdmiAudioPlayer audioPlayer;

  private RmcbActivityAudioPlay2Binding(@NonNull RelativeLayout rootView,
      @NonNull PdmiAudioPlayer audioPlayer) {
    this.rootView = rootView;
    this.audioPlayer = audioPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbActivityAudioPlay2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityAudioPlay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added afterwards, so the parent can supply
    // layout params; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.rmcb_activity_audio_play2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityAudioPlay2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.audio_player;
      // findChildViewById is generic, so its result is cast to PdmiAudioPlayer at this assignment;
      // a view of another class under audio_player throws ClassCastException.
      PdmiAudioPlayer audioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayer == null) {
        break missingId;
      }

      return new RmcbActivityAudioPlay2Binding((RelativeLayout) rootView, audioPlayer);
    }
    // This line is reached only when audio_player is absent, and getResourceName turns the id into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
