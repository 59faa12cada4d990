/*
 * Binds the layout_toast layout to typed fields. inflate builds the view tree and hands its root
 * to bind, which looks up the text view by ID and fails fast if it is absent. The root
 * LinearLayout is exposed twice, through getRoot and as llToastContainer.
 */
package com.dravator.xinhuasdk.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.xinhuasdk.R;

public final class LayoutToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llToastContainer;

  @NonNull
  public final TextView tvToastText;

  private LayoutToastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llToastContainer, @NonNull TextView tvToastText) {
    this.rootView = rootView;
    this.llToastContainer = llToastContainer;
    this.tvToastText = tvToastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from parent without
    // adding the view. The add happens below only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastBinding bind(@NonNull View rootView) {
    // The container is the root itself, so it is cast rather than searched for; a root that is not
    // a LinearLayout throws ClassCastException here.
    LinearLayout llToastContainer = (LinearLayout) rootView;

    int id = R.id.tv_toast_text;
    TextView tvToastText = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvToastText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutToastBinding((LinearLayout) rootView, llToastContainer, tvToastText);
  }
}
