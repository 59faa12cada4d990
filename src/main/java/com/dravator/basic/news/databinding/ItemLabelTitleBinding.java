/*
 * Binds the item_label_title layout: a RelativeLayout root holding three required TextViews with
 * the ids tv_action, tv_note and tv_title. inflate builds the tree and passes it to bind. bind can
 * also be called on an existing tree. Either way, an instance exists only when every child was
 * found, so its fields need no null checks.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class ItemLabelTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitle;

  private ItemLabelTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAction,
      @NonNull TextView tvNote, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, the root is added to parent
    // by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_label_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelTitleBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    missingId: {
      // Lookups run in the order action, note, title. With tv_note and tv_title both absent, the
      // break at tv_note leaves id as R.id.tv_note, and only that name appears in the message.
      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root of the wrong type
      // therefore surfaces as ClassCastException, not as a missing-id error.
      return new ItemLabelTitleBinding((RelativeLayout) rootView, tvAction, tvNote, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
