/*
 * Wraps the item_wzbk_channel layout, whose root is itself a TextView, so rootView and tvName hold
 * the same object. Both inflate overloads create the view tree and pass it to bind, which casts
 * the root directly and does no child lookup, so it has no missing-view failure path.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.main.R;

public final class ItemWzbkChannelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ItemWzbkChannelBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWzbkChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWzbkChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params; when attachToParent
    // is true the view is added by hand below, before bind runs.
    View root = inflater.inflate(R.layout.item_wzbk_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWzbkChannelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as tvName, so a root that is not a TextView fails here with
    // ClassCastException rather than with a missing-view message.
    TextView tvName = (TextView) rootView;

    return new ItemWzbkChannelBinding((TextView) rootView, tvName);
  }
}
