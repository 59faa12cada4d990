/*
 * Binds the item_pop_all_program layout: a RelativeLayout root with an iv_close image, an ll_top
 * LinearLayout, an LRecyclerView and top_line kept as a plain View. inflate creates the tree and
 * calls bind, which checks the four IDs in order and builds the binding only if every one
 * resolves.
 */
package com.dravator.basic.rft.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.rft.R;

public final class ItemPopAllProgramBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LRecyclerView rvAllProgram;

  @NonNull
  public final View topLine;

  private ItemPopAllProgramBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llTop, @NonNull LRecyclerView rvAllProgram, @NonNull View topLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llTop = llTop;
    this.rvAllProgram = rvAllProgram;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopAllProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopAllProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself never attaches the root. When attachToParent is true the root is added to
    // parent below, so parent must not be null.
    View root = inflater.inflate(R.layout.item_pop_all_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopAllProgramBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out with id set to that view's ID. For example, with
    // rv_all_program absent, iv_close and ll_top are found and discarded and the message names
    // rv_all_program.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_all_program;
      LRecyclerView rvAllProgram = (LRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAllProgram == null) {
        break missingId;
      }

      id = R.id.top_line;
      // There is no cast here because the field is a plain View, so any view type with this ID is
      // accepted.
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      return new ItemPopAllProgramBinding((RelativeLayout) rootView, ivClose, llTop, rvAllProgram,
          topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
