/*
 * Binds the rmcb_layout_tag layout, whose root is a single TextView with no child views. The
 * holder stores only that root, and getRoot returns it typed as TextView.
 */
package com.dravator.rmcb.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.rmcb.R;

public final class RmcbLayoutTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RmcbLayoutTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbLayoutTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbLayoutTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rmcb_layout_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbLayoutTagBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on the root itself. A null argument throws a
    // NullPointerException with the message rootView instead of producing a holder with a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RmcbLayoutTagBinding((TextView) rootView);
  }
}
