/*
 * Binds item_label_unselected: a FrameLayout root, also published as longChannelRoot, plus one
 * required tv_name TextView. With a single child to check, bind tests it directly instead of using
 * a labelled block. Each inflate overload finishes through bind.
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

public final class ItemLabelUnselectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout longChannelRoot;

  @NonNull
  public final TextView tvName;

  private ItemLabelUnselectedBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout longChannelRoot, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.longChannelRoot = longChannelRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelUnselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so a true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_label_unselected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelUnselectedBinding bind(@NonNull View rootView) {
    // The cast happens before the child lookup. A root that is not a FrameLayout fails with
    // ClassCastException before tv_name is checked.
    FrameLayout longChannelRoot = (FrameLayout) rootView;

    TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
    if (tvName == null) {
      // The message carries the resource name rather than the raw int id, so the failure names the
      // missing view.
      String missingId = rootView.getResources().getResourceName(R.id.tv_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // longChannelRoot and the private root are the same view, passed twice.
    return new ItemLabelUnselectedBinding((FrameLayout) rootView, longChannelRoot, tvName);
  }
}
