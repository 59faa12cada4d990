/*
 * Holds typed references to the ConstraintLayout root of layout_feedback_dialog and its named
 * children: a divider, a RelativeLayout, a LinearLayout, a GridView and three TextViews. inflate
 * inflates the layout and hands it to bind, which resolves seven children by id and reuses the
 * root itself as rootMain. Any absent child stops bind with an exception, so a returned instance
 * never carries a null field.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;

public final class LayoutFeedbackDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View divider;

  public final RelativeLayout flMainContainer;

  public final LinearLayout llSuggest;

  /**
   * Refers to the same ConstraintLayout as rootView and getRoot.
   */
  public final ConstraintLayout rootMain;

  public final GridView tagview;

  public final TextView tvCancel;

  public final TextView tvSuggest;

  public final TextView tvTitle;

  private LayoutFeedbackDialogBinding(ConstraintLayout rootView, View divider,
      RelativeLayout flMainContainer, LinearLayout llSuggest,
      ConstraintLayout rootMain, GridView tagview, TextView tvCancel,
      TextView tvSuggest, TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.flMainContainer = flMainContainer;
    this.llSuggest = llSuggest;
    this.rootMain = rootMain;
    this.tagview = tagview;
    this.tvCancel = tvCancel;
    this.tvSuggest = tvSuggest;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutFeedbackDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutFeedbackDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching is done by addView when requested and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutFeedbackDialogBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flMainContainer;
      RelativeLayout flMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMainContainer == null) {
        break missingId;
      }

      id = R.id.llSuggest;
      LinearLayout llSuggest = ViewBindings.findChildViewById(rootView, id);
      if (llSuggest == null) {
        break missingId;
      }

      // Not looked up, so its position between llSuggest and tagview has no effect on which id a
      // failure reports; for example, a missing tagview still reports R.id.tagview.
      ConstraintLayout rootMain = (ConstraintLayout) rootView;

      id = R.id.tagview;
      GridView tagview = ViewBindings.findChildViewById(rootView, id);
      if (tagview == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSuggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView again yields the same object already stored as rootMain.
      return new LayoutFeedbackDialogBinding((ConstraintLayout) rootView, divider, flMainContainer,
          llSuggest, rootMain, tagview, tvCancel, tvSuggest, tvTitle);
    }
    // id names the failed lookup, e.g. R.id.tvCancel when tvCancel returned null after divider,
    // flMainContainer, llSuggest and tagview were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
