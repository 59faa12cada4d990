/*
 * Gives typed access to the program-guide dialog layout: a RelativeLayout root plus four children
 * held in final fields. Both inflate overloads end in the three-argument one, which inflates
 * layout_dialog_program_guides and passes the root to bind. bind resolves every child by id and
 * reaches the private constructor only when all four exist, so no field is ever null.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;

public final class LayoutDialogProgramGuidesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout epgFragmentContainer;

  @NonNull
  public final TextView tvCurrentProgramName;

  @NonNull
  public final TextView tvProgramGuides;

  private LayoutDialogProgramGuidesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull FrameLayout epgFragmentContainer,
      @NonNull TextView tvCurrentProgramName, @NonNull TextView tvProgramGuides) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.epgFragmentContainer = epgFragmentContainer;
    this.tvCurrentProgramName = tvCurrentProgramName;
    this.tvProgramGuides = tvProgramGuides;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogProgramGuidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogProgramGuidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root rather than parent;
    // parent still shapes the root's layout params, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.layout_dialog_program_guides, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and that case needs a non-null parent or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogProgramGuidesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.content_layout;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when nothing matches.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.epg_fragment_container;
      FrameLayout epgFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (epgFragmentContainer == null) {
        break missingId;
      }

      id = R.id.tv_current_program_name;
      TextView tvCurrentProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgramName == null) {
        break missingId;
      }

      id = R.id.tv_program_guides;
      TextView tvProgramGuides = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramGuides == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even if every
      // child id was found.
      return new LayoutDialogProgramGuidesBinding((RelativeLayout) rootView, contentLayout,
          epgFragmentContainer, tvCurrentProgramName, tvProgramGuides);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
