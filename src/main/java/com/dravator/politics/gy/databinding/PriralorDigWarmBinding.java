/*
 * Wraps the priralor_dig_warm layout so callers reach its views through typed fields instead of
 * repeated lookups. Both inflate overloads create the view tree and pass it to bind. bind finds
 * each required child in a fixed order, casts the root, and builds the instance through the
 * private constructor. A missing child stops bind with a NullPointerException naming that id, so a
 * returned binding has every field set.
 */
package com.dravator.politics.gy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.politics.gy.R;

/**
 * Holds the views of the priralor_dig_warm layout, whose root is a LinearLayout that also serves as
 * llRoot.
 */
public final class PriralorDigWarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView sureTV;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been checked as present.
   */
  private PriralorDigWarmBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTV,
      @NonNull View lineBottom, @NonNull LinearLayout llRoot, @NonNull TextView sureTV,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancelTV = cancelTV;
    this.lineBottom = lineBottom;
    this.llRoot = llRoot;
    this.sureTV = sureTV;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriralorDigWarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriralorDigWarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here and attaching is done by hand below; parent still supplies the
    // layout params. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.priralor_dig_warm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriralorDigWarmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    missingId: {
      id = R.id.cancelTV;
      TextView cancelTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      // The root is itself llRoot, so it is taken by cast rather than by a child lookup. A root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.sureTV;
      TextView sureTV = ViewBindings.findChildViewById(rootView, id);
      if (sureTV == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PriralorDigWarmBinding((LinearLayout) rootView, cancelTV, lineBottom, llRoot, sureTV,
          tvContent, tvTitle);
    }
    // Reached only by break, with id naming the lookup that failed. For example, if cancelTV is
    // found but lineBottom is not, id is R.id.lineBottom and the message names lineBottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
