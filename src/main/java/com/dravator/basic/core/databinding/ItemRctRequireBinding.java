/*
 * Binds the item_rct_require layout, a FrameLayout root with one required TextView. inflate builds
 * it, and bind looks up tv_require, throwing a NullPointerException with the resource name if the
 * lookup fails.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

public final class ItemRctRequireBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvRequire;

  private ItemRctRequireBinding(@NonNull FrameLayout rootView, @NonNull TextView tvRequire) {
    this.rootView = rootView;
    this.tvRequire = tvRequire;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRctRequireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRctRequireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; attaching is a separate step, so bind receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.item_rct_require, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRctRequireBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before the lookup so the message below can name it if the view is absent.
      id = R.id.tv_require;
      TextView tvRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvRequire == null) {
        break missingId;
      }

      // Succeeds only when the root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemRctRequireBinding((FrameLayout) rootView, tvRequire);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
