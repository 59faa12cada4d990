/*
 * Binds the submit confirmation dialog layout. Its LinearLayout root is exposed both through
 * getRoot and as llRoot, alongside one TextView. bind looks up only tv_sure, so that is the only
 * id that can cause the missing-view exception. A root of another class fails on the cast instead.
 */
package com.dravator.politics.gy.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.politics.gy.R;

/**
 * 提交留言 弹窗
 */
public final class PriralorDialogMessageSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. Both references point at the layout root, so changes made through
   * either affect the same view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvSure;

  private PriralorDialogMessageSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriralorDialogMessageSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriralorDialogMessageSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's LinearLayout root, which
    // bind needs for its cast.
    View root = inflater.inflate(R.layout.priralor_dialog_message_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriralorDialogMessageSubmitBinding bind(@NonNull View rootView) {
    int id;
    // The cast to llRoot runs before any lookup, so a non-LinearLayout root fails with
    // ClassCastException even if tv_sure is present.
    missingId: {
      // The root layout itself is the llRoot view
      LinearLayout llRoot = (LinearLayout) rootView;

      // id is assigned before the only break, which lets the error path after the block read it.
      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new PriralorDialogMessageSubmitBinding((LinearLayout) rootView, llRoot, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
