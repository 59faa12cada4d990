/*
 * Binds the xinhua_activity_fragment_container layout, whose root is a single FrameLayout, to a
 * binding whose flContent field is that same root. inflate builds the view and hands it to bind,
 * which does no child lookups and only checks for null before casting.
 */
package com.dravator.xinhuasdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.xinhuasdk.R;

public final class XinhuaActivityFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  private XinhuaActivityFragmentContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XinhuaActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XinhuaActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies LayoutParams; addView does
    // the attaching and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.xinhua_activity_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XinhuaActivityFragmentContainerBinding bind(@NonNull View rootView) {
    // Rejects a null root at run time, since the @NonNull annotation does not enforce it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flContent and rootView refer to the same FrameLayout; any other root type fails this cast
    // with ClassCastException.
    FrameLayout flContent = (FrameLayout) rootView;

    return new XinhuaActivityFragmentContainerBinding((FrameLayout) rootView, flContent);
  }
}
