/*
 * Binds the choice item layout. inflate creates the tree from R.layout.item_change_choice_content,
 * and bind finds a check image, a name text and a line view by id. The ConstraintLayout root is
 * exposed both through getRoot and through llParent. A missing child makes bind throw a
 * NullPointerException naming its id.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.me.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ItemChangeChoiceContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  /**
   * Holds the same object as rootView, since bind casts the root for it rather than searching for
   * an id.
   */
  @NonNull
  public final ConstraintLayout llParent;

  @NonNull
  public final TextView tvChoiceName;

  @NonNull
  public final View vLine;

  private ItemChangeChoiceContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChecked, @NonNull ConstraintLayout llParent,
      @NonNull TextView tvChoiceName, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.llParent = llParent;
    this.tvChoiceName = tvChoiceName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeChoiceContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach is done with
   * parent.addView.
   */
  @NonNull
  public static ItemChangeChoiceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_change_choice_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeChoiceContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      // Needs no id or null check, since it is the root itself; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout llParent = (ConstraintLayout) rootView;

      id = R.id.tv_choice_name;
      TextView tvChoiceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceName == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Kept as a plain View, so only its presence is checked, not its class.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Both rootView and llParent receive the same root object.
      return new ItemChangeChoiceContentBinding((ConstraintLayout) rootView, ivChecked, llParent,
          tvChoiceName, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
