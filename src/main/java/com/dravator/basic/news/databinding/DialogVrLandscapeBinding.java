/*
 * Binds the dialog_vr_landscape layout: a FrameLayout root with eight TextViews whose ids run
 * vr_model_1 to vr_model_8. inflate creates the tree and calls bind, which checks the eight ids in
 * numeric order and only then builds the binding, so every field of an instance is non-null. bind
 * also accepts a tree inflated elsewhere under the same rules.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

/**
 * Instances hold only final references; nothing here changes after bind returns.
 */
public final class DialogVrLandscapeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView vrModel1;

  @NonNull
  public final TextView vrModel2;

  @NonNull
  public final TextView vrModel3;

  @NonNull
  public final TextView vrModel4;

  @NonNull
  public final TextView vrModel5;

  @NonNull
  public final TextView vrModel6;

  @NonNull
  public final TextView vrModel7;

  @NonNull
  public final TextView vrModel8;

  private DialogVrLandscapeBinding(@NonNull FrameLayout rootView, @NonNull TextView vrModel1,
      @NonNull TextView vrModel2, @NonNull TextView vrModel3, @NonNull TextView vrModel4,
      @NonNull TextView vrModel5, @NonNull TextView vrModel6, @NonNull TextView vrModel7,
      @NonNull TextView vrModel8) {
    this.rootView = rootView;
    this.vrModel1 = vrModel1;
    this.vrModel2 = vrModel2;
    this.vrModel3 = vrModel3;
    this.vrModel4 = vrModel4;
    this.vrModel5 = vrModel5;
    this.vrModel6 = vrModel6;
    this.vrModel7 = vrModel7;
    this.vrModel8 = vrModel8;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVrLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVrLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root, which bind needs;
    // attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_vr_landscape, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVrLandscapeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run 1 through 8; with vr_model_3 and vr_model_6 both absent, the break comes at
      // the third lookup and only vr_model_3 is reported.
      id = R.id.vr_model_1;
      TextView vrModel1 = ViewBindings.findChildViewById(rootView, id);
      if (vrModel1 == null) {
        break missingId;
      }

      id = R.id.vr_model_2;
      TextView vrModel2 = ViewBindings.findChildViewById(rootView, id);
      if (vrModel2 == null) {
        break missingId;
      }

      id = R.id.vr_model_3;
      TextView vrModel3 = ViewBindings.findChildViewById(rootView, id);
      if (vrModel3 == null) {
        break missingId;
      }

      id = R.id.vr_model_4;
      TextView vrModel4 = ViewBindings.findChildViewById(rootView, id);
      if (vrModel4 == null) {
        break missingId;
      }

      id = R.id.vr_model_5;
      TextView vrModel5 = ViewBindings.findChildViewById(rootView, id);
      if (vrModel5 == null) {
        break missingId;
      }

      id = R.id.vr_model_6;
      TextView vrModel6 = ViewBindings.findChildViewById(rootView, id);
      if (vrModel6 == null) {
        break missingId;
      }

      id = R.id.vr_model_7;
      TextView vrModel7 = ViewBindings.findChildViewById(rootView, id);
      if (vrModel7 == null) {
        break missingId;
      }

      id = R.id.vr_model_8;
      TextView vrModel8 = ViewBindings.findChildViewById(rootView, id);
      if (vrModel8 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new DialogVrLandscapeBinding((FrameLayout) rootView, vrModel1, vrModel2, vrModel3,
          vrModel4, vrModel5, vrModel6, vrModel7, vrModel8);
    }
    // id is the one set before the failed lookup; getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
