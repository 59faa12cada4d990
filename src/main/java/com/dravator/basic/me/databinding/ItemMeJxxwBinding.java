/*
 * Binds the item_me_jxxw layout, a RelativeLayout root holding three ImageViews and a TextView. It
 * uses the same ids as ItemMeBinding for ivMe, ivRedDot and tvContent, and adds iv_verify. Both
 * inflate overloads feed bind, which fetches the four children in order and either builds the
 * binding or throws, naming the first missing id.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.basic.me.R;

public final class ItemMeJxxwBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivMe;

  public final ImageView ivRedDot;

  /**
   * Required like the others: a layout without iv_verify fails in bind even if the other three
   * views exist.
   */
  public final ImageView ivVerify;

  public final TextView tvContent;

  private ItemMeJxxwBinding(RelativeLayout rootView, ImageView ivMe,
      ImageView ivRedDot, ImageView ivVerify, TextView tvContent) {
    this.rootView = rootView;
    this.ivMe = ivMe;
    this.ivRedDot = ivRedDot;
    this.ivVerify = ivVerify;
    this.tvContent = tvContent;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemMeJxxwBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMeJxxwBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the returned view is always this
    // layout's root; a null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_me_jxxw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMeJxxwBinding bind(View rootView) {
    // Each failed lookup breaks out to the error below with the missing id.
    int id;
    missingId: {
      id = R.id.iv_me;
      ImageView ivMe = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMe == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      ImageView ivRedDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.iv_verify;
      ImageView ivVerify = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemMeJxxwBinding((RelativeLayout) rootView, ivMe, ivRedDot, ivVerify, tvContent);
    }
    // getResourceName itself throws Resources.NotFoundException if the id is unknown to rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
