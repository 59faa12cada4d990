/*
 * Binds the pop_confirm_count layout. inflate creates the tree from its XML and always passes it
 * to bind, which looks up the content and left text views and returns a binding only when both
 * exist. Callers use getRoot for the RelativeLayout and the public fields for the two children.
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

public final class PopConfirmCountBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tvContent;

  public final TextView tvLeft;

  private PopConfirmCountBinding(RelativeLayout rootView, TextView tvContent, TextView tvLeft) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PopConfirmCountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopConfirmCountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_confirm_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The RelativeLayout cast happens at construction, after both lookups succeed, so a root of the
   * wrong type still throws ClassCastException, but only once tv_content and tv_left have been
   * found.
   */
  public static PopConfirmCountBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      return new PopConfirmCountBinding((RelativeLayout) rootView, tvContent, tvLeft);
    }
    // Reached only through a break. id then holds the first failed lookup, so a missing tv_content
    // is reported even if tv_left is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
