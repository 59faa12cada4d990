/*
 * Gives typed access to the fragment_burst_list layout, a LinearLayout root with one Button,
 * btnBurst. inflate builds the tree and passes its root to bind, which finds the button by id or
 * throws naming btn_burst.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class FragmentBurstListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up among the root's children in bind; never null once a binding exists.
   */
  @NonNull
  public final Button btnBurst;

  private FragmentBurstListBinding(@NonNull LinearLayout rootView, @NonNull Button btnBurst) {
    this.rootView = rootView;
    this.btnBurst = btnBurst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBurstListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBurstListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added to it below just when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_burst_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBurstListBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to report its id.
    int id;
    missingId: {
      id = R.id.btn_burst;
      Button btnBurst = ViewBindings.findChildViewById(rootView, id);
      if (btnBurst == null) {
        break missingId;
      }

      // The root element must be a LinearLayout for this cast to succeed.
      return new FragmentBurstListBinding((LinearLayout) rootView, btnBurst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
