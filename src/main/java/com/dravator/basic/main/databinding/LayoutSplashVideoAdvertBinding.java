/*
 * Wraps a view inflated from the layout_splash_video_advert resource, exposing its FrameLayout
 * root, a VideoView, a RelativeLayout, a skip text view and an ImageView. bind finds the four
 * children in order and constructs the binding only if all exist; both inflate overloads route
 * through it, so every path checks the same ids.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSplashVideoAdvertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoView player;

  @NonNull
  public final RelativeLayout rlVideoBg;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ImageView voiceControl;

  private LayoutSplashVideoAdvertBinding(@NonNull FrameLayout rootView, @NonNull VideoView player,
      @NonNull RelativeLayout rlVideoBg, @NonNull TextView tvSkip,
      @NonNull ImageView voiceControl) {
    this.rootView = rootView;
    this.player = player;
    this.rlVideoBg = rlVideoBg;
    this.tvSkip = tvSkip;
    this.voiceControl = voiceControl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashVideoAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashVideoAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the inflated root as the return value for bind; passing
    // true would return the parent instead. attachToParent true needs a non-null parent, or
    // addView fails.
    View root = inflater.inflate(R.layout.layout_splash_video_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashVideoAdvertBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // If player is found but rl_video_bg is not, id ends as R.id.rl_video_bg and neither tv_skip
      // nor voice_control is searched.
      id = R.id.player;
      VideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.rl_video_bg;
      RelativeLayout rlVideoBg = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoBg == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.voice_control;
      ImageView voiceControl = ViewBindings.findChildViewById(rootView, id);
      if (voiceControl == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups succeed; a different root type
      // throws ClassCastException.
      return new LayoutSplashVideoAdvertBinding((FrameLayout) rootView, player, rlVideoBg, tvSkip,
          voiceControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
