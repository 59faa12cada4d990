/*
 * Binds a layout whose whole content is one TextView, which serves as both the root and the text
 * field. inflate builds the view and delegates to bind, which does no child lookups.
 */
package com.dravator.rmcb.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravator.rmcb.R;

public final class RmcbItemAuditBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private RmcbItemAuditBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbItemAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbItemAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rmcb_item_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbItemAuditBinding bind(@NonNull View rootView) {
    // With no lookup to fail first, this check makes a null root fail with an exception named
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text is the root cast to TextView, so both fields hold the same view; any other root type
    // throws ClassCastException.
    TextView text = (TextView) rootView;

    return new RmcbItemAuditBinding((TextView) rootView, text);
  }
}
