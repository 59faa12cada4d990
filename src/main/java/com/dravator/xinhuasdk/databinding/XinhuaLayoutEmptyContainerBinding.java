/*
 * Binds the xinhua_layout_empty_container layout, whose root is one FrameLayout, to a binding
 * whose llContainer field is that same root. inflate builds the view and passes it to bind, which
 * only checks for null and casts, with no child lookups.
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

public final class XinhuaLayoutEmptyContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout llContainer;

  private XinhuaLayoutEmptyContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XinhuaLayoutEmptyContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XinhuaLayoutEmptyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the parent only shapes LayoutParams and addView attaches; a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.xinhua_layout_empty_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XinhuaLayoutEmptyContainerBinding bind(@NonNull View rootView) {
    // Rejects a null root at run time, because @NonNull is only an annotation and not a check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llContainer is the root itself, so getRoot and llContainer return one object; a root that is
    // not a FrameLayout throws ClassCastException here.
    FrameLayout llContainer = (FrameLayout) rootView;

    return new XinhuaLayoutEmptyContainerBinding((FrameLayout) rootView, llContainer);
  }
}
