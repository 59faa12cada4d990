/*
 * Binds the view_image_button layout: inflate creates it, and bind finds its ImageView and
 * TextView below the LinearLayout root, storing them as titleBtnImage and titleBtnText. Both are
 * required, and the image is checked before the text, so if both are missing the error names the
 * image's ID.
 */
package com.dravator.xinhuasdk.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.xinhuasdk.R;

public final class ViewImageButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView titleBtnImage;

  @NonNull
  public final TextView titleBtnText;

  private ViewImageButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView titleBtnImage, @NonNull TextView titleBtnText) {
    this.rootView = rootView;
    this.titleBtnImage = titleBtnImage;
    this.titleBtnText = titleBtnText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so inflate returns the new root instead of parent. The addView below
    // runs only for attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_image_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageButtonBinding bind(@NonNull View rootView) {
    int id = R.id.title_btn_image;
    ImageView titleBtnImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (titleBtnImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.title_btn_text;
    TextView titleBtnText = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (titleBtnText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast happens only after both children are found, so a root of the wrong type that
    // still holds these children fails here with ClassCastException.
    return new ViewImageButtonBinding((LinearLayout) rootView, titleBtnImage, titleBtnText);
  }
}
