/*
 * Binds the fragment_news_photo_detail layout: a FrameLayout root holding a PhotoView and a
 * ProgressBar. Both inflate overloads end in bind. bind looks up photo_view, then progress_bar,
 * and throws naming the first one absent. If both are present, it casts the root and returns the
 * binding.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bluemobi.dylan.photoview.library.PhotoView;

import com.dravator.basic.news.R;

public final class FragmentNewsPhotoDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; only the root is typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentNewsPhotoDetailBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoView photoView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent is used only to give the root layout params.
    View root = inflater.inflate(R.layout.fragment_news_photo_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsPhotoDetailBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.photo_view;
      // A view with this id that is not a PhotoView throws ClassCastException at this assignment,
      // not the missing-view error.
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when both children exist. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentNewsPhotoDetailBinding((FrameLayout) rootView, photoView, progressBar);
    }
    // Maps the id that failed to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
