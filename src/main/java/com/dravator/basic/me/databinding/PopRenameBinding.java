/*
 * Binds the pop_rename layout: a RelativeLayout holding cancel and confirm buttons, a clear image,
 * a name text field and a title. inflate builds the tree and always routes it through bind. bind
 * checks the five ids in a fixed order and either returns a binding holding all five views or
 * throws, naming the first one it could not find. Field order matches the constructor's parameter
 * order, so adding a view means updating both and adding a lookup step.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.basic.me.R;

public final class PopRenameBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button cancel;

  public final ImageView clear;

  public final Button confirm;

  public final EditText name;

  public final TextView title;

  private PopRenameBinding(RelativeLayout rootView, Button cancel, ImageView clear, Button confirm,
      EditText name, TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clear = clear;
    this.confirm = confirm;
    this.name = name;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PopRenameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false still lets the inflater size the root from parent's
   * layout params. true requires a non-null parent.
   */
  public static PopRenameBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopRenameBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: if both cancel and title are
      // absent, the error names cancel.
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.name;
      // The lookup's generic result is cast at this assignment, so a view under this id that is
      // not an EditText throws ClassCastException here instead of being reported as missing.
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PopRenameBinding((RelativeLayout) rootView, cancel, clear, confirm, name, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
