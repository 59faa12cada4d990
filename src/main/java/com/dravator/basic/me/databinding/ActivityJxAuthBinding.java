/*
 * Binds the activity_jx_auth layout to typed view references. Both inflate overloads build the
 * view tree from that layout and pass its root to bind. bind finds ten required descendants by id
 * and stores them, with the root, in one immutable holder. If any of those ids is absent, bind
 * throws instead of returning a partly filled object, so callers can read every public field
 * without null checks.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.basic.me.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityJxAuthBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose RelativeLayout return type spares callers
   * a cast.
   */
  private final RelativeLayout rootView;

  /**
   * Like every public view field here, this is non-null once an instance exists, because bind
   * constructs only after all ten lookups succeed.
   */
  public final Button btnJxAccept;

  public final Button btnReject;

  public final CircleImageView ivAvatar;

  public final ImageView ivLogo;

  public final RelativeLayout rlContent;

  public final TextView tvClose;

  public final TextView tvMsg;

  public final TextView tvName;

  public final TextView tvSex;

  public final TextView tvUserName;

  /**
   * Private, so the only way to get an instance is bind, which has already checked each argument
   * against null.
   */
  private ActivityJxAuthBinding(RelativeLayout rootView, Button btnJxAccept,
      Button btnReject, CircleImageView ivAvatar, ImageView ivLogo,
      RelativeLayout rlContent, TextView tvClose, TextView tvMsg,
      TextView tvName, TextView tvSex, TextView tvUserName) {
    this.rootView = rootView;
    this.btnJxAccept = btnJxAccept;
    this.btnReject = btnReject;
    this.ivAvatar = ivAvatar;
    this.ivLogo = ivLogo;
    this.rlContent = rlContent;
    this.tvClose = tvClose;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvUserName = tvUserName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityJxAuthBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout_* attributes have no parent to resolve
    // against, and the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static ActivityJxAuthBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is always passed here and attaching is done by hand below, so the inflater returns the
    // layout's own root rather than parent, while a non-null parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_jx_auth, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityJxAuthBinding bind(View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, and id still holds
    // the id that failed.
    missingId: {
      id = R.id.btn_jx_accept;
      Button btnJxAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnJxAccept == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's RelativeLayout root; any other view type fails
      // here with a ClassCastException.
      return new ActivityJxAuthBinding((RelativeLayout) rootView, btnJxAccept, btnReject, ivAvatar,
          ivLogo, rlContent, tvClose, tvMsg, tvName, tvSex, tvUserName);
    }
    // Reached only by a break. For example, if iv_logo is absent, id was set to R.id.iv_logo just
    // before its lookup, so the message names iv_logo and the ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
