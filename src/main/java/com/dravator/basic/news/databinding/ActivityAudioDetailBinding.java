/*
 * View binding for activity_audio_detail. inflate builds the tree, and bind looks up the one
 * required child, empty_view, failing with its resource name if it is absent. The root FrameLayout
 * is exposed both through getRoot and as rootContainer.
 */
package com.dravator.basic.news.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

public final class ActivityAudioDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout rootContainer;

  /**
   * Private, so instances come only from bind, after the child lookup has succeeded.
   */
  private ActivityAudioDetailBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added to parent only when asked, so bind always
    // receives the layout root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_audio_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The container id is on the root, so the root is cast rather than searched for.
      FrameLayout rootContainer = (FrameLayout) rootView;

      return new ActivityAudioDetailBinding((FrameLayout) rootView, emptyView, rootContainer);
    }
    // id still holds empty_view's id here, and getResourceName turns it into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
