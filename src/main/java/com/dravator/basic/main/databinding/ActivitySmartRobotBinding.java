/*
 * Binds the views of activity_smart_robot to typed fields: the root LinearLayout, the container
 * FrameLayout, the input EditText and the voice ImageView. Callers either inflate the layout here
 * or pass bind an existing root. bind looks up the three children in a fixed order and throws on
 * the first one that is absent. So a binding that exists always has all of its fields set.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

/**
 * Binds activity_smart_robot: the robot's web page container above an input bar (text field and
 * voice button).
 */
public final class ActivitySmartRobotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final EditText inputEdt;

  @NonNull
  public final ImageView voiceIv;

  private ActivitySmartRobotBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull EditText inputEdt, @NonNull ImageView voiceIv) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.inputEdt = inputEdt;
    this.voiceIv = voiceIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartRobotBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards when asked, so parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_smart_robot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartRobotBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The lookups run container, input, voice; if several views are missing, the error names the
      // earliest one in that order.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.input_edt;
      EditText inputEdt = ViewBindings.findChildViewById(rootView, id);
      if (inputEdt == null) {
        break missingId;
      }

      id = R.id.voice_iv;
      ImageView voiceIv = ViewBindings.findChildViewById(rootView, id);
      if (voiceIv == null) {
        break missingId;
      }

      // A layout whose root is not a LinearLayout fails this cast with ClassCastException.
      return new ActivitySmartRobotBinding((LinearLayout) rootView, flContainer, inputEdt, voiceIv);
    }
    // The resource name, not the raw int, goes into the message; the exception is thrown instead
    // of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
