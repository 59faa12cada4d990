/*
 * Binds the pop_common layout to typed fields. inflate builds the view tree and hands it to bind,
 * which finds the OK and title text views under a RelativeLayout root and throws if either is
 * absent. The root is exposed twice, through getRoot and the public rootView field, and both hold
 * the same object.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.basic.me.R;

public final class PopCommonBinding implements ViewBinding {
  private final RelativeLayout root;

  /**
   * Public alias of root, not a child view: bind passes the same RelativeLayout for both, so the
   * two fields always refer to one view object.
   */
  public final RelativeLayout rootView;

  public final TextView tvOk;

  public final TextView tvTitle;

  private PopCommonBinding(RelativeLayout root, RelativeLayout rootView, TextView tvOk,
      TextView tvTitle) {
    this.root = root;
    this.rootView = rootView;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static PopCommonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false, so parent only supplies layout params, then adds the view
   * itself when asked. attachToParent true needs a non-null parent.
   */
  public static PopCommonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopCommonBinding bind(View rootView) {
    // Cast runs before any lookup, so a root of another type fails with ClassCastException rather
    // than the missing-view message.
    RelativeLayout root = (RelativeLayout) rootView;

    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopCommonBinding(root, root, tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
