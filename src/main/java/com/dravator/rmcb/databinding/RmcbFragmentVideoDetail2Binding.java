/*
 * Binds the video detail layout: a LinearLayout root with the video player and the description
 * text. Inflation goes through bind, which resolves both children by id beneath the root and
 * either returns a binding holding both or throws. The private constructor leaves bind as the only
 * way a binding is made.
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
 * View binding of rmcb_fragment_video_detail2.xml: a video manuscript's detail: player and description.
 */
public final class RmcbFragmentVideoDetail2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PdmiVideoPlayer videoPlayer;

  @NonNull
  public final TextView descTv;

  private RmcbFragmentVideoDetail2Binding(@NonNull LinearLayout rootView,
      @NonNull PdmiVideoPlayer videoPlayer,
      @NonNull TextView descTv) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
    this.descTv = descTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbFragmentVideoDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbFragmentVideoDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the inflated root without adding it. With attachToParent
    // true, the root is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rmcb_fragment_video_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbFragmentVideoDetail2Binding bind(@NonNull View rootView) {
    // The id of the first view not found is named in the exception.
    int id;
    // video_player is searched first, then desc_tv. Whichever is absent first is the id left
    // behind when control breaks out of this block.
    missingId: {
      id = R.id.video_player;
      PdmiVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new RmcbFragmentVideoDetail2Binding((LinearLayout) rootView, videoPlayer, descTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
