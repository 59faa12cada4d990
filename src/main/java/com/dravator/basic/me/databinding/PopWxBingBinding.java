/*
 * Binds the pop_wx_bing layout, a RelativeLayout with cancel and confirm buttons and a title text.
 * inflate creates the views, and bind resolves the three ids in turn. It stops at the first
 * missing one with a NullPointerException that names it. On success the binding holds the views
 * for direct access.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.basic.me.R;

public final class PopWxBingBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button cancel;

  public final Button confirm;

  public final TextView title;

  private PopWxBingBinding(RelativeLayout rootView, Button cancel, Button confirm, TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PopWxBingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopWxBingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_wx_bing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may be any view whose descendants carry these ids. It must also be a RelativeLayout,
   * or the cast in the constructor call throws ClassCastException.
   */
  public static PopWxBingBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PopWxBingBinding((RelativeLayout) rootView, cancel, confirm, title);
    }
    // getResourceName turns the numeric id into a readable resource name for the message, so the
    // error says which XML id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
