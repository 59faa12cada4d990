/*
 * Binds the switch video detail layout, a FrameLayout root with one required SwitchVideo child.
 * Callers inflate it through either overload or pass an existing tree to bind; bind finds
 * switchVideo by id and throws with the id's resource name if it is missing.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.SwitchVideo;

public final class ActivitySwitchVideoDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwitchVideo switchVideo;

  private ActivitySwitchVideoDetailBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchVideo switchVideo) {
    this.rootView = rootView;
    this.switchVideo = switchVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML get no parent to produce layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root and not the parent;
    // attaching happens through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_switch_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchVideoDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before the search so the code after the block can report it if the break is
      // taken.
      id = R.id.switchVideo;
      SwitchVideo switchVideo = (SwitchVideo) ViewBindings.findChildViewById(rootView, id);
      if (switchVideo == null) {
        break missingId;
      }

      return new ActivitySwitchVideoDetailBinding((FrameLayout) rootView, switchVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
