/*
 * Holds typed references to the five child views of the layout_tab layout under its RelativeLayout
 * root. Both inflate overloads end in bind, which looks up each child once and either returns a
 * binding with every field set or throws, so a constructed instance never holds a null view. The
 * object keeps no other state, so it can wrap a freshly inflated view or an existing one passed
 * straight to bind.
 */
package com.dravator.xinhuasdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.widget.MsgView;
import com.dravator.xinhuasdk.R;

public final class LayoutTabBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout llTabTitleContainer;

  public final MsgView rtvMsgTip;

  public final ImageView rtvTabIcon;

  public final TextView tvTabTitle;

  public final TextView tvTabTitleHead;

  private LayoutTabBinding(RelativeLayout rootView, LinearLayout llTabTitleContainer,
      MsgView rtvMsgTip, ImageView rtvTabIcon, TextView tvTabTitle, TextView tvTabTitleHead) {
    this.rootView = rootView;
    this.llTabTitleContainer = llTabTitleContainer;
    this.rtvMsgTip = rtvMsgTip;
    this.rtvTabIcon = rtvTabIcon;
    this.tvTabTitle = tvTabTitle;
    this.tvTabTitleHead = tvTabTitleHead;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach set to false so it can still supply layout params, and
    // attaching is done by the explicit addView below; attachToParent true with a null parent
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTabBinding bind(View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.ll_tab_title_container;
      LinearLayout llTabTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTabTitleContainer == null) {
        break missingId;
      }

      id = R.id.rtv_msg_tip;
      MsgView rtvMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (rtvMsgTip == null) {
        break missingId;
      }

      id = R.id.rtv_tab_icon;
      ImageView rtvTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (rtvTabIcon == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      id = R.id.tv_tab_title_head;
      TextView tvTabTitleHead = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitleHead == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all five lookups succeed, and it throws
      // ClassCastException if the root is some other type.
      return new LayoutTabBinding((RelativeLayout) rootView, llTabTitleContainer, rtvMsgTip,
          rtvTabIcon, tvTabTitle, tvTabTitleHead);
    }
    // Example: if tv_tab_title is absent, id still holds that id when the block is left, so the
    // message names it and tv_tab_title_head is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
