/*
 * Gives typed access to the fj_edittext_count layout: an InputText and a TextView inside a
 * LinearLayout root. inflate loads the layout detached, attaches it only on request, and passes
 * the root to bind. bind finds both children and builds the instance, or names the first missing
 * id in a NullPointerException.
 */
package com.dravator.xinhuasdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.text.InputText;

public final class FjEdittextCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputText etContent;

  @NonNull
  public final TextView tvNum;

  /**
   * The constructor is private, so an instance exists only after bind has found both views.
   */
  private FjEdittextCountBinding(@NonNull LinearLayout rootView, @NonNull InputText etContent,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FjEdittextCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FjEdittextCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fj_edittext_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FjEdittextCountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.etContent;
      InputText etContent = (InputText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // This lookup runs only after etContent was found. If both views are missing, the error
      // names etContent, not tvNum.
      id = R.id.tvNum;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws ClassCastException.
      return new FjEdittextCountBinding((LinearLayout) rootView, etContent, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
