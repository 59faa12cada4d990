/*
 * Binds the safekeyboardview layout: inflate builds it and passes the root to bind, which finds
 * the KeyboardView child and keeps it alongside the LinearLayout root. A missing KeyboardView
 * stops binding with a NullPointerException that names the resource.
 */
package com.dravator.xinhuasdk.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.xinhuasdk.R;

public final class SafekeyboardviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KeyboardView keyboardview;

  private SafekeyboardviewBinding(@NonNull LinearLayout rootView,
      @NonNull KeyboardView keyboardview) {
    this.rootView = rootView;
    this.keyboardview = keyboardview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafekeyboardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafekeyboardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never adds the root itself and it cannot be added
    // twice; parent still supplies layout params. The manual add below runs only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.safekeyboardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafekeyboardviewBinding bind(@NonNull View rootView) {
    int id = R.id.keyboardview;
    // The lookup covers only the views below rootView, not rootView itself.
    KeyboardView keyboardview = (KeyboardView) ViewBindings.findChildViewById(rootView, id);
    if (keyboardview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SafekeyboardviewBinding((LinearLayout) rootView, keyboardview);
  }
}
