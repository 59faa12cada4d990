/*
 * Gives typed access to the rmcb_activity_create_atlas2 layout: a LinearLayout root holding an add
 * button, two AppCompatEditText inputs each paired with an AppCompatTextView, and a RecyclerView.
 * inflate produces the tree and passes the root to bind, which resolves all six children before it
 * constructs the binding. If one is absent, nothing is returned and a NullPointerException names
 * the first missing id.
 */
package com.dravator.rmcb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.rmcb.R;

public final class RmcbActivityCreateAtlas2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton addBtn;

  @NonNull
  public final AppCompatTextView descCountTv;

  @NonNull
  public final AppCompatEditText descEdt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleCountTv;

  @NonNull
  public final AppCompatEditText titleEdt;

  /**
   * Private and reached only from bind, so each argument has already been found under its id.
   */
  private RmcbActivityCreateAtlas2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton addBtn, @NonNull AppCompatTextView descCountTv,
      @NonNull AppCompatEditText descEdt, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView titleCountTv, @NonNull AppCompatEditText titleEdt) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.descCountTv = descCountTv;
    this.descEdt = descEdt;
    this.recyclerView = recyclerView;
    this.titleCountTv = titleCountTv;
    this.titleEdt = titleEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbActivityCreateAtlas2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes yield no LayoutParams until the
    // caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityCreateAtlas2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this returns the layout's root and not the parent, keeping
    // bind's cast valid.
    View root = inflater.inflate(R.layout.rmcb_activity_create_atlas2, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException before
      // binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityCreateAtlas2Binding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // The checks follow field order, so if both descEdt and titleEdt are missing, descEdt is the
    // one reported.
    missingId: {
      id = R.id.addBtn;
      AppCompatImageButton addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.descCountTv;
      AppCompatTextView descCountTv = ViewBindings.findChildViewById(rootView, id);
      if (descCountTv == null) {
        break missingId;
      }

      id = R.id.descEdt;
      // The view under descEdt must be an AppCompatEditText; a plain view of another class throws
      // ClassCastException here instead of the missing-view error.
      AppCompatEditText descEdt = ViewBindings.findChildViewById(rootView, id);
      if (descEdt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The LinearLayout cast of the root happens last; a root of any other class throws
      // ClassCastException.
      return new RmcbActivityCreateAtlas2Binding((LinearLayout) rootView, addBtn, descCountTv,
          descEdt, recyclerView, titleCountTv, titleEdt);
    }
    // getResourceName returns "package:id/entry", so a missing addBtn yields a message ending in
    // ":id/addBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
