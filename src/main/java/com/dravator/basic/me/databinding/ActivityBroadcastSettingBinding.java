/*
 * Binds the broadcast-setting screen. inflate builds R.layout.activity_broadcast_setting, and bind
 * resolves a LinearLayout, the custom RangeBar and a TextView under the RelativeLayout root. The
 * lookups run in that order, and the first null one becomes a NullPointerException naming its id.
 * Otherwise all three views plus the root go to the private constructor.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.common.widget.RangeBar;
import com.dravator.basic.me.R;

public final class ActivityBroadcastSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTvSize;

  /**
   * The view at R.id.rangeBar must be a RangeBar or a subclass. findChildViewById returns through
   * an unchecked generic cast, so another type makes the assignment in bind fail with
   * ClassCastException.
   */
  @NonNull
  public final RangeBar rangeBar;

  @NonNull
  public final TextView tvVoiceSpeed;

  private ActivityBroadcastSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTvSize, @NonNull RangeBar rangeBar,
      @NonNull TextView tvVoiceSpeed) {
    this.rootView = rootView;
    this.llTvSize = llTvSize;
    this.rangeBar = rangeBar;
    this.tvVoiceSpeed = tvVoiceSpeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBroadcastSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBroadcastSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout params come from parent here. With attachToParent true, addView performs the
    // attach and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_broadcast_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBroadcastSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_tv_size;
      LinearLayout llTvSize = ViewBindings.findChildViewById(rootView, id);
      if (llTvSize == null) {
        break missingId;
      }

      id = R.id.rangeBar;
      RangeBar rangeBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeBar == null) {
        break missingId;
      }

      id = R.id.tv_voice_speed;
      TextView tvVoiceSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceSpeed == null) {
        break missingId;
      }

      return new ActivityBroadcastSettingBinding((RelativeLayout) rootView, llTvSize, rangeBar,
          tvVoiceSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
