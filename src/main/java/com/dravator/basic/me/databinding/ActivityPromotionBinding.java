/*
 * Holds references into the activity_promotion layout: a ConstraintLayout root, a nested
 * ConstraintLayout, three ImageViews, eight TextViews and a plain View. bind resolves thirteen
 * children in a fixed order and stops at the first one that is missing. contentView is not looked
 * up but taken from the root, so contentView and getRoot return the same object. inflate only
 * creates the tree and defers to bind.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the root rather than finding a child, so the
   * layout root serves as both the content view and the binding root.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInviteCodeText;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvEarnPoints;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteCodeTip;

  @NonNull
  public final TextView tvInviteNow;

  @NonNull
  public final TextView tvInviteNum;

  @NonNull
  public final TextView tvQrcodeTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  /**
   * A ConstraintLayout found below the root, distinct from contentView.
   */
  @NonNull
  public final ConstraintLayout viewWhite;

  @NonNull
  public final TextView yourInviteCode;

  /**
   * Takes fifteen views whose order must match the call in bind. Because many share the TextView
   * type, swapping two arguments compiles and silently mislabels fields.
   */
  private ActivityPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull ImageView ivBack,
      @NonNull ImageView ivInviteCodeText, @NonNull ImageView ivQrCode,
      @NonNull TextView tvEarnPoints, @NonNull TextView tvInviteCode,
      @NonNull TextView tvInviteCodeTip, @NonNull TextView tvInviteNow,
      @NonNull TextView tvInviteNum, @NonNull TextView tvQrcodeTip, @NonNull TextView tvTitle,
      @NonNull View vDivider, @NonNull ConstraintLayout viewWhite,
      @NonNull TextView yourInviteCode) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivBack = ivBack;
    this.ivInviteCodeText = ivInviteCodeText;
    this.ivQrCode = ivQrCode;
    this.tvEarnPoints = tvEarnPoints;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteCodeTip = tvInviteCodeTip;
    this.tvInviteNow = tvInviteNow;
    this.tvInviteNum = tvInviteNum;
    this.tvQrcodeTip = tvQrcodeTip;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.viewWhite = viewWhite;
    this.yourInviteCode = yourInviteCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout params only. Attaching is explicit and
    // requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error, even when ids are also absent.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      // Thirteen lookups follow in field order, with id updated before each. A layout lacking both
      // iv_qr_code and tv_title reports iv_qr_code, the earlier of the two.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_invite_code_text;
      ImageView ivInviteCodeText = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteCodeText == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_earn_points;
      TextView tvEarnPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnPoints == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_invite_code_tip;
      TextView tvInviteCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCodeTip == null) {
        break missingId;
      }

      id = R.id.tv_invite_now;
      TextView tvInviteNow = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNow == null) {
        break missingId;
      }

      id = R.id.tv_invite_num;
      TextView tvInviteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNum == null) {
        break missingId;
      }

      id = R.id.tv_qrcode_tip;
      TextView tvQrcodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcodeTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // Looked up as a plain View, so any widget class carrying v_divider satisfies it.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.view_white;
      // The generic result is cast to ConstraintLayout on assignment. A view of another class
      // under view_white therefore throws ClassCastException rather than taking the missing-id
      // path.
      ConstraintLayout viewWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewWhite == null) {
        break missingId;
      }

      id = R.id.your_invite_code;
      TextView yourInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (yourInviteCode == null) {
        break missingId;
      }

      return new ActivityPromotionBinding((ConstraintLayout) rootView, contentView, ivBack,
          ivInviteCodeText, ivQrCode, tvEarnPoints, tvInviteCode, tvInviteCodeTip, tvInviteNow,
          tvInviteNum, tvQrcodeTip, tvTitle, vDivider, viewWhite, yourInviteCode);
    }
    // Reached only through a break, with id naming the first absent child. getResourceName turns
    // that id into package:id/name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
