/*
 * Binds the progress dialog layout priralor_aliyun_svideo_progress_dialog to its FrameLayout root
 * and three child views. The flow is the same as in the other bindings: inflate, then bind, with a
 * throw on the first missing id. Two of the three ids come from android.R, so the layout must give
 * those views the platform's message and progress ids rather than app ids.
 */
package com.dravator.politics.gy.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.common.widget.dialog.IOSLoadingView;
import com.dravator.politics.gy.R;

public final class PriralorAliyunSvideoProgressDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IOSLoadingView loadingIos;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progress;

  private PriralorAliyunSvideoProgressDialogBinding(@NonNull FrameLayout rootView,
      @NonNull IOSLoadingView loadingIos, @NonNull TextView message,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.loadingIos = loadingIos;
    this.message = message;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriralorAliyunSvideoProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriralorAliyunSvideoProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment, if requested, happens in the next step
    // so that the returned view is the layout root.
    View root = inflater.inflate(R.layout.priralor_aliyun_svideo_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriralorAliyunSvideoProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is loading_ios, message, progress. When several views are absent, this order
    // decides which id the exception reports.
    missingId: {
      id = R.id.loading_ios;
      IOSLoadingView loadingIos = ViewBindings.findChildViewById(rootView, id);
      if (loadingIos == null) {
        break missingId;
      }

      // Switches to a platform id. If this lookup fails, getResourceName reports it under the
      // android package, as android:id/message.
      id = android.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = android.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout. Otherwise a
      // ClassCastException is thrown even though all three children were found.
      return new PriralorAliyunSvideoProgressDialogBinding((FrameLayout) rootView, loadingIos, message,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
