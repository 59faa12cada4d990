/*
 * Binds the dialog_main_ckxx layout, whose ConstraintLayout root holds a header image inside a
 * header RelativeLayout, two ConstraintLayout Group helpers, several image views and an ignore
 * text view. Either inflate overload builds the tree and forwards it to bind. bind can also wrap a
 * tree inflated elsewhere. It looks up ten children in a fixed order, stops at the first one
 * missing and reports it by resource name, so every public field of a returned binding is
 * non-null.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.dravator.basic.main.R;

public final class DialogMainCkxxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView groupCkIvMainHeader;

  @NonNull
  public final RelativeLayout groupCkRlMainHeader;

  /**
   * A ConstraintLayout Group helper. Its visibility applies to the views it references in the
   * layout, and the list of those views is set in the layout, not here.
   */
  @NonNull
  public final Group groupFirst;

  @NonNull
  public final ImageView groupIvKnow;

  @NonNull
  public final ImageView groupIvLine;

  @NonNull
  public final ImageView groupIvLine2;

  @NonNull
  public final ImageView groupIvNewspaper;

  @NonNull
  public final ImageView groupIvNext;

  /**
   * A second Group helper, bound separately from groupFirst. Both must exist for bind to succeed.
   */
  @NonNull
  public final Group groupSecond;

  @NonNull
  public final TextView groupTvIgnore;

  /**
   * Private, so every instance comes from bind with all ten views already checked for null.
   */
  private DialogMainCkxxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView groupCkIvMainHeader, @NonNull RelativeLayout groupCkRlMainHeader,
      @NonNull Group groupFirst, @NonNull ImageView groupIvKnow, @NonNull ImageView groupIvLine,
      @NonNull ImageView groupIvLine2, @NonNull ImageView groupIvNewspaper,
      @NonNull ImageView groupIvNext, @NonNull Group groupSecond, @NonNull TextView groupTvIgnore) {
    this.rootView = rootView;
    this.groupCkIvMainHeader = groupCkIvMainHeader;
    this.groupCkRlMainHeader = groupCkRlMainHeader;
    this.groupFirst = groupFirst;
    this.groupIvKnow = groupIvKnow;
    this.groupIvLine = groupIvLine;
    this.groupIvLine2 = groupIvLine2;
    this.groupIvNewspaper = groupIvNewspaper;
    this.groupIvNext = groupIvNext;
    this.groupSecond = groupSecond;
    this.groupTvIgnore = groupTvIgnore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainCkxxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller places the returned root, for example as
    // dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainCkxxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, whose attach mode returns
    // the parent and would make bind search the wrong view. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_main_ckxx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainCkxxBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.group_ck_iv_main_header;
      ImageView groupCkIvMainHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupCkIvMainHeader == null) {
        break missingId;
      }

      id = R.id.group_ck_rl_main_header;
      RelativeLayout groupCkRlMainHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupCkRlMainHeader == null) {
        break missingId;
      }

      // A Group is a View with an id, so the same child lookup finds it. Storing it as Group
      // throws ClassCastException if the view with this id is another type.
      id = R.id.group_first;
      Group groupFirst = ViewBindings.findChildViewById(rootView, id);
      if (groupFirst == null) {
        break missingId;
      }

      id = R.id.group_iv_know;
      ImageView groupIvKnow = ViewBindings.findChildViewById(rootView, id);
      if (groupIvKnow == null) {
        break missingId;
      }

      id = R.id.group_iv_line;
      ImageView groupIvLine = ViewBindings.findChildViewById(rootView, id);
      if (groupIvLine == null) {
        break missingId;
      }

      id = R.id.group_iv_line2;
      ImageView groupIvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (groupIvLine2 == null) {
        break missingId;
      }

      id = R.id.group_iv_newspaper;
      ImageView groupIvNewspaper = ViewBindings.findChildViewById(rootView, id);
      if (groupIvNewspaper == null) {
        break missingId;
      }

      id = R.id.group_iv_next;
      ImageView groupIvNext = ViewBindings.findChildViewById(rootView, id);
      if (groupIvNext == null) {
        break missingId;
      }

      id = R.id.group_second;
      Group groupSecond = ViewBindings.findChildViewById(rootView, id);
      if (groupSecond == null) {
        break missingId;
      }

      id = R.id.group_tv_ignore;
      TextView groupTvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (groupTvIgnore == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new DialogMainCkxxBinding((ConstraintLayout) rootView, groupCkIvMainHeader,
          groupCkRlMainHeader, groupFirst, groupIvKnow, groupIvLine, groupIvLine2, groupIvNewspaper,
          groupIvNext, groupSecond, groupTvIgnore);
    }
    // id names the first failed lookup. For example, if every header view is present but
    // group_iv_know is missing, the message names group_iv_know and the remaining five lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
