/*
 * Binds the activity_invite_code layout, rooted at a ConstraintLayout, to eight required child
 * views found by id. inflate builds the tree and delegates to bind; bind searches the ids in field
 * order and calls the private constructor only after all eight are found, otherwise throwing
 * NullPointerException with the first absent id's resource name.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityInviteCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so bind accepts any TextView under btn_commit, including a Button
   * subclass.
   */
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnInviteToRegister;

  @NonNull
  public final EditText etInviteCode;

  /**
   * Plain View type: any view class under the line id passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCompleteTips;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private ActivityInviteCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCommit,
      @NonNull TextView btnInviteToRegister, @NonNull EditText etInviteCode, @NonNull View line,
      @NonNull TextView tvCompleteTips, @NonNull TextView tvInviteCode, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnInviteToRegister = btnInviteToRegister;
    this.etInviteCode = etInviteCode;
    this.line = line;
    this.tvCompleteTips = tvCompleteTips;
    this.tvInviteCode = tvInviteCode;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; a later addView handles
    // attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_invite_to_register;
      TextView btnInviteToRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteToRegister == null) {
        break missingId;
      }

      // An EditText under this id is required; a TextView that is not an EditText would fail the
      // cast with ClassCastException.
      id = R.id.et_inviteCode;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_complete_tips;
      TextView tvCompleteTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTips == null) {
        break missingId;
      }

      // Example: with the first five ids found and tv_inviteCode absent, the break leaves id at
      // R.id.tv_inviteCode and tv_tips and tv_title are not searched.
      id = R.id.tv_inviteCode;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityInviteCodeBinding((ConstraintLayout) rootView, btnCommit,
          btnInviteToRegister, etInviteCode, line, tvCompleteTips, tvInviteCode, tvTips, tvTitle);
    }
    // Resolves the failing id to its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
