/*
 * Binds the dialog_share_live layout, whose LinearLayout root doubles as the llLiveShare field;
 * only tv_start is looked up by id. inflate builds the tree and bind wraps root, container and
 * text view in a final holder.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

public final class DialogShareLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLiveShare;

  @NonNull
  public final TextView tvStart;

  private DialogShareLiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLiveShare, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.llLiveShare = llLiveShare;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; the root is added by hand when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_share_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLiveBinding bind(@NonNull View rootView) {
    // The root layout itself is the share container.
    LinearLayout llLiveShare = (LinearLayout) rootView;

    // Because the cast above runs first, a root that is not a LinearLayout throws
    // ClassCastException before tv_start is searched, and getRoot and llLiveShare return the same
    // object.
    int id;
    missingId: {
      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new DialogShareLiveBinding((LinearLayout) rootView, llLiveShare, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
