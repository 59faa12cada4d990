/*
 * Binds the real-name authentication layout to typed view references. inflate builds
 * R.layout.activity_real_name_authentication and passes its root to bind, which looks up nine
 * children by id and stores them in final fields. Those fields are set once, in the private
 * constructor. A binding therefore exists only when all nine views were found; otherwise bind
 * throws before any instance is created.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityRealNameAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etIdentify;

  @NonNull
  public final EditText etName;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineIdentify;

  @NonNull
  public final View lineName;

  @NonNull
  public final TextView tvIdentify;

  @NonNull
  public final TextView tvIdentifyTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvToIdentify;

  /**
   * Private, so instances come only from bind after every lookup succeeded; it stores the
   * references and does no checks of its own.
   */
  private ActivityRealNameAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etIdentify, @NonNull EditText etName, @NonNull View lineBottom,
      @NonNull View lineIdentify, @NonNull View lineName, @NonNull TextView tvIdentify,
      @NonNull TextView tvIdentifyTip, @NonNull TextView tvName, @NonNull TextView tvToIdentify) {
    this.rootView = rootView;
    this.etIdentify = etIdentify;
    this.etName = etName;
    this.lineBottom = lineBottom;
    this.lineIdentify = lineIdentify;
    this.lineName = lineName;
    this.tvIdentify = tvIdentify;
    this.tvIdentifyTip = tvIdentifyTip;
    this.tvName = tvName;
    this.tvToIdentify = tvToIdentify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below, so bind receives the
    // layout's own root rather than parent; parent still supplies layout params when given.
    // Passing attachToParent as true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_real_name_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, and because
    // id is reassigned before each lookup it still holds the one that failed.
    missingId: {
      id = R.id.et_identify;
      EditText etIdentify = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etIdentify == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_identify;
      View lineIdentify = ViewBindings.findChildViewById(rootView, id);
      if (lineIdentify == null) {
        break missingId;
      }

      id = R.id.line_name;
      View lineName = ViewBindings.findChildViewById(rootView, id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.tv_identify;
      TextView tvIdentify = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIdentify == null) {
        break missingId;
      }

      id = R.id.tv_identify_tip;
      TextView tvIdentifyTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIdentifyTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_to_identify;
      TextView tvToIdentify = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToIdentify == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the layout's root must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityRealNameAuthenticationBinding((ConstraintLayout) rootView, etIdentify,
          etName, lineBottom, lineIdentify, lineName, tvIdentify, tvIdentifyTip, tvName,
          tvToIdentify);
    }
    // getResourceName turns the int id into its package:id/name form, so a missing et_name gives a
    // message ending in id/et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
