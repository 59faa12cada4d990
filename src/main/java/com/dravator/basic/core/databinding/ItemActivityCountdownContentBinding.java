/*
 * Binds item_activity_countdown_content, a RelativeLayout root with one TextView, so callers reach
 * the text view through tvCountdownContent instead of calling findViewById. Both inflate overloads
 * end in bind, which requires that TextView and otherwise throws a NullPointerException naming its
 * id.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

public final class ItemActivityCountdownContentBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCountdownContent;

  private ItemActivityCountdownContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCountdownContent) {
    this.rootView = rootView;
    this.tvCountdownContent = tvCountdownContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received; adding it to a parent is the caller's
    // job unless inflate attached it.
    return rootView;
  }

  @NonNull
  public static ItemActivityCountdownContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityCountdownContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activity_countdown_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // root is the inflated view even when it was attached above, because the inflater call itself
    // never attaches.
    return bind(root);
  }

  @NonNull
  public static ItemActivityCountdownContentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, naming the last looked-up id.
    int id;
    missingId: {
      id = R.id.tv_countdown_content;
      TextView tvCountdownContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownContent == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last step, so a root of another type throws
      // ClassCastException only after the TextView lookup has passed.
      return new ItemActivityCountdownContentBinding((RelativeLayout) rootView,
          tvCountdownContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
