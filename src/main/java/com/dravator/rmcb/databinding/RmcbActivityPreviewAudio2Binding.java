/*
 * Binds the views of the rmcb_activity_preview_audio2 layout to typed fields. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up eight child views by id and
 * passes them, with the RelativeLayout root, to the private constructor. Callers can either
 * inflate a fresh tree or bind one that already exists, then read the public fields.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;

public final class RmcbActivityPreviewAudio2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAudioLogo;

  @NonNull
  public final ImageView ivPageBack;

  @NonNull
  public final ImageView ivStartPlay;

  @NonNull
  public final SeekBar seekbarMusic;

  @NonNull
  public final TextView tvAudioDuration;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvMusicCurrent;

  @NonNull
  public final TextView tvRecordTime;

  /**
   * Private, so bind is the only way to create an instance. bind calls it only after every lookup
   * has returned a view, which is why each field can be marked non-null.
   */
  private RmcbActivityPreviewAudio2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAudioLogo, @NonNull ImageView ivPageBack, @NonNull ImageView ivStartPlay,
      @NonNull SeekBar seekbarMusic, @NonNull TextView tvAudioDuration,
      @NonNull TextView tvAudioName, @NonNull TextView tvMusicCurrent,
      @NonNull TextView tvRecordTime) {
    this.rootView = rootView;
    this.ivAudioLogo = ivAudioLogo;
    this.ivPageBack = ivPageBack;
    this.ivStartPlay = ivStartPlay;
    this.seekbarMusic = seekbarMusic;
    this.tvAudioDuration = tvAudioDuration;
    this.tvAudioName = tvAudioName;
    this.tvMusicCurrent = tvMusicCurrent;
    this.tvRecordTime = tvRecordTime;
  }

  /**
   * Returns the same root that bind received, typed as RelativeLayout rather than plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbActivityPreviewAudio2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityPreviewAudio2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout's root can take layout params from it. Attach stays
    // false because inflating with attach set returns the parent instead of the layout's root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.rmcb_activity_preview_audio2, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityPreviewAudio2Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // The lookups run in order and the first null breaks out of this block. The block returns only
    // when all eight are found, so the code after it runs only on failure.
    missingId: {
      id = R.id.iv_audio_logo;
      ImageView ivAudioLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioLogo == null) {
        break missingId;
      }

      id = R.id.iv_page_back;
      ImageView ivPageBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPageBack == null) {
        break missingId;
      }

      id = R.id.iv_start_play;
      ImageView ivStartPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivStartPlay == null) {
        break missingId;
      }

      id = R.id.seekbar_music;
      SeekBar seekbarMusic = ViewBindings.findChildViewById(rootView, id);
      if (seekbarMusic == null) {
        break missingId;
      }

      id = R.id.tv_audio_duration;
      TextView tvAudioDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDuration == null) {
        break missingId;
      }

      id = R.id.tv_audio_name;
      TextView tvAudioName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioName == null) {
        break missingId;
      }

      id = R.id.tv_music_current;
      TextView tvMusicCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicCurrent == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; a root of any other type
      // fails here with a ClassCastException.
      return new RmcbActivityPreviewAudio2Binding((RelativeLayout) rootView, ivAudioLogo,
          ivPageBack, ivStartPlay, seekbarMusic, tvAudioDuration, tvAudioName, tvMusicCurrent,
          tvRecordTime);
    }
    // Example: if iv_audio_logo is found but iv_page_back is not, id still holds
    // R.id.iv_page_back, and getResourceName turns it into its full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
