/*
 * Wraps the layout_list_audio_d layout, exposing its RelativeLayout root and the FrameLayout child
 * with id surface_container. Inflation ends in bind, which looks the child up. bind throws, naming
 * the id, instead of returning a binding with a null field.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

public final class LayoutListAudioDBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout surfaceContainer;

  private LayoutListAudioDBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout surfaceContainer) {
    this.rootView = rootView;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListAudioDBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives no parent, so there is no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListAudioDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself. addView then attaches it
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_list_audio_d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListAudioDBinding bind(@NonNull View rootView) {
    int id;
    // If surface_container is missing, control leaves this block with id set to it and reaches the
    // throw.
    missingId: {
      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      return new LayoutListAudioDBinding((RelativeLayout) rootView, surfaceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
