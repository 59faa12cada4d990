/*
 * Holds typed references to the fast video detail layout's root LinearLayout and its player,
 * title, channel and description views. The inflate methods build the view tree and hand it to
 * bind. bind looks up each child by id and either returns a binding with all four views or throws.
 * Callers reach the views through the public fields and pass getRoot to their container.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravator.rmcb.R;
import com.dravator.rmcb.core.widget.media.PdmiVideoPlayer;

/**
 * View binding of rmcb_fragment_fast_video_detail.xml: the fast-submitted video detail: player, title, channel line and description.
 */
public final class RmcbFragmentFastVideoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PdmiVideoPlayer videoPlayer;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView channelTv;

  @NonNull
  public final TextView descTv;

  private RmcbFragmentFastVideoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull PdmiVideoPlayer videoPlayer,
      @NonNull TextView titleTv,
      @NonNull TextView channelTv,
      @NonNull TextView descTv) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
    this.titleTv = titleTv;
    this.channelTv = channelTv;
    this.descTv = descTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbFragmentFastVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbFragmentFastVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only supplies layout params. Attaching is
    // done by hand below, and that step needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.rmcb_fragment_fast_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbFragmentFastVideoDetailBinding bind(@NonNull View rootView) {
    // The id of the first view not found is named in the exception.
    int id;
    // Each lookup sets id before searching, so after a break id still names the view that was not
    // found. The order of the checks decides which missing view gets reported.
    missingId: {
      id = R.id.video_player;
      PdmiVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.channel_tv;
      TextView channelTv = ViewBindings.findChildViewById(rootView, id);
      if (channelTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      // All four views were found. The cast requires the layout's root to be a LinearLayout.
      return new RmcbFragmentFastVideoDetailBinding((LinearLayout) rootView, videoPlayer, titleTv, channelTv, descTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
