/*
 * Binds the rmcb_activity_create_manuscript2 layout: a LinearLayout root holding two edit texts,
 * two text views and a FrameLayout. The inflate overloads create the view tree and hand it to
 * bind; bind can also be called directly on an existing root. bind checks the five required
 * children one after another and either returns a fully populated instance or throws
 * NullPointerException for the first id it cannot find.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;

public final class RmcbActivityCreateManuscript2Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView descCountTv;

  public final AppCompatEditText descEdt;

  public final FrameLayout flContent;

  public final AppCompatTextView titleCountTv;

  public final AppCompatEditText titleEdt;

  private RmcbActivityCreateManuscript2Binding(LinearLayout rootView,
      AppCompatTextView descCountTv, AppCompatEditText descEdt,
      FrameLayout flContent, AppCompatTextView titleCountTv,
      AppCompatEditText titleEdt) {
    this.rootView = rootView;
    this.descCountTv = descCountTv;
    this.descEdt = descEdt;
    this.flContent = flContent;
    this.titleCountTv = titleCountTv;
    this.titleEdt = titleEdt;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RmcbActivityCreateManuscript2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RmcbActivityCreateManuscript2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent is used only for layout params, and
    // attaching happens through addView when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.rmcb_activity_create_manuscript2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RmcbActivityCreateManuscript2Binding bind(View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup: a break jumps past the return to
    // the error path with id still holding the failed lookup's id.
    missingId: {
      id = R.id.descCountTv;
      AppCompatTextView descCountTv = ViewBindings.findChildViewById(rootView, id);
      if (descCountTv == null) {
        break missingId;
      }

      id = R.id.descEdt;
      AppCompatEditText descEdt = ViewBindings.findChildViewById(rootView, id);
      if (descEdt == null) {
        break missingId;
      }

      // The resource id is fl_content while the field is flContent, so a rename in the layout must
      // be matched here, not only in the field name.
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.titleCountTv;
      AppCompatTextView titleCountTv = ViewBindings.findChildViewById(rootView, id);
      if (titleCountTv == null) {
        break missingId;
      }

      id = R.id.titleEdt;
      AppCompatEditText titleEdt = ViewBindings.findChildViewById(rootView, id);
      if (titleEdt == null) {
        break missingId;
      }

      // Reached only if all five lookups succeeded; the cast fails with ClassCastException if the
      // layout root is not a LinearLayout.
      return new RmcbActivityCreateManuscript2Binding((LinearLayout) rootView, descCountTv, descEdt,
          flContent, titleCountTv, titleEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
