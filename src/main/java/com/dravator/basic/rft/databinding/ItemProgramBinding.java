/*
 * Both inflate overloads build the item_program tree and pass its root to bind. bind looks up the
 * logo and title by ID and creates the binding only when both exist; getRoot returns the
 * LinearLayout root.
 */
package com.dravator.basic.rft.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.widget.ImageView;
import com.dravator.basic.rft.R;

/**
 * Holds the views of item_program: the program logo as a ImageView and its title.
 */
public final class ItemProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProgramLogo;

  @NonNull
  public final TextView tvProgramTitle;

  private ItemProgramBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProgramLogo,
      @NonNull TextView tvProgramTitle) {
    this.rootView = rootView;
    this.ivProgramLogo = ivProgramLogo;
    this.tvProgramTitle = tvProgramTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only supplies layout params. The addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so if tv_program_title is missing, the logo already found
    // is dropped and the message names tv_program_title.
    missingId: {
      id = R.id.iv_program_logo;
      ImageView ivProgramLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProgramLogo == null) {
        break missingId;
      }

      id = R.id.tv_program_title;
      TextView tvProgramTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgramTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemProgramBinding((LinearLayout) rootView, ivProgramLogo, tvProgramTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
