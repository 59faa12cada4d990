/*
 * Binds the item_me layout, a RelativeLayout with two ImageViews and a TextView, so callers read
 * them as fields. inflate creates the tree, and bind resolves each child once, returning a binding
 * only when all three are found.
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

public final class ItemMeBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivMe;

  public final ImageView ivRedDot;

  public final TextView tvContent;

  private ItemMeBinding(RelativeLayout rootView, ImageView ivMe,
      ImageView ivRedDot, TextView tvContent) {
    this.rootView = rootView;
    this.ivMe = ivMe;
    this.ivRedDot = ivRedDot;
    this.tvContent = tvContent;
  }

  @Override
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, typed as such so callers need no cast.
    return rootView;
  }

  public static ItemMeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false means the inflater returns the layout root itself; with true it would return
    // parent, and bind would receive the container instead.
    View root = inflater.inflate(R.layout.item_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMeBinding bind(View rootView) {
    // Each failed lookup breaks out to the error below with the missing id.
    int id;
    // If iv_me exists but iv_red_dot does not, the break leaves id at R.id.iv_red_dot and
    // tv_content is never looked up.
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

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemMeBinding((RelativeLayout) rootView, ivMe, ivRedDot, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
