/*
 * Binds the activity_draw_detail layout to twelve typed child views, including a CardView, a
 * ClearableEditText and a plain View. inflate creates the tree and passes its root to bind. bind
 * finds the children by ID in field order and builds the binding through the private constructor,
 * with the root cast to LinearLayout. A binding is only created when all twelve views exist.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.me.R;

public final class ActivityDrawDetailBinding implements ViewBinding {
  /**
   * The view bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardSubmit;

  @NonNull
  public final ClearableEditText etCount;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDrawAccount;

  @NonNull
  public final TextView tvDrawAll;

  @NonNull
  public final TextView tvDrawCount;

  @NonNull
  public final TextView tvDrawError;

  @NonNull
  public final TextView tvDrawRadio;

  @NonNull
  public final TextView tvDrawTarget;

  @NonNull
  public final TextView tvDrawTx;

  @NonNull
  public final TextView tvMoneySample;

  /**
   * Declared as plain View, so any view class under v_line satisfies the lookup. The other fields
   * need their exact declared class or a subclass.
   */
  @NonNull
  public final View vLine;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. Each field therefore
   * always refers to a live view of the bound tree.
   */
  private ActivityDrawDetailBinding(@NonNull LinearLayout rootView, @NonNull CardView cardSubmit,
      @NonNull ClearableEditText etCount, @NonNull ImageView ivIcon,
      @NonNull TextView tvDrawAccount, @NonNull TextView tvDrawAll, @NonNull TextView tvDrawCount,
      @NonNull TextView tvDrawError, @NonNull TextView tvDrawRadio, @NonNull TextView tvDrawTarget,
      @NonNull TextView tvDrawTx, @NonNull TextView tvMoneySample, @NonNull View vLine) {
    this.rootView = rootView;
    this.cardSubmit = cardSubmit;
    this.etCount = etCount;
    this.ivIcon = ivIcon;
    this.tvDrawAccount = tvDrawAccount;
    this.tvDrawAll = tvDrawAll;
    this.tvDrawCount = tvDrawCount;
    this.tvDrawError = tvDrawError;
    this.tvDrawRadio = tvDrawRadio;
    this.tvDrawTarget = tvDrawTarget;
    this.tvDrawTx = tvDrawTx;
    this.tvMoneySample = tvMoneySample;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, which fits an activity that will pass getRoot
   * to setContentView.
   */
  @NonNull
  public static ActivityDrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent, since parent.addView is called
   * without a check.
   */
  @NonNull
  public static ActivityDrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent only supplies layout params, so the returned view is
    // the LinearLayout root itself, which bind casts.
    View root = inflater.inflate(R.layout.activity_draw_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException on the first missing ID. It fails with ClassCastException if a
   * found view is not of the declared type, for example a plain TextView under et_count.
   */
  @NonNull
  public static ActivityDrawDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id tracks the lookup in progress. A break leaves it at the missing one; for example, if
    // card_submit through tv_draw_error are found but tv_draw_radio is not, the exception names
    // tv_draw_radio.
    missingId: {
      id = R.id.card_submit;
      CardView cardSubmit = ViewBindings.findChildViewById(rootView, id);
      if (cardSubmit == null) {
        break missingId;
      }

      id = R.id.et_count;
      ClearableEditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_draw_account;
      TextView tvDrawAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawAccount == null) {
        break missingId;
      }

      id = R.id.tv_draw_all;
      TextView tvDrawAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawAll == null) {
        break missingId;
      }

      id = R.id.tv_draw_count;
      TextView tvDrawCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawCount == null) {
        break missingId;
      }

      id = R.id.tv_draw_error;
      TextView tvDrawError = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawError == null) {
        break missingId;
      }

      id = R.id.tv_draw_radio;
      TextView tvDrawRadio = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawRadio == null) {
        break missingId;
      }

      id = R.id.tv_draw_target;
      TextView tvDrawTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawTarget == null) {
        break missingId;
      }

      id = R.id.tv_draw_tx;
      TextView tvDrawTx = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawTx == null) {
        break missingId;
      }

      id = R.id.tv_money_sample;
      TextView tvMoneySample = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneySample == null) {
        break missingId;
      }

      // The last lookup. If it succeeds, every required view is present.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast only here, so a missing child is always reported before a wrong root
      // type.
      return new ActivityDrawDetailBinding((LinearLayout) rootView, cardSubmit, etCount, ivIcon,
          tvDrawAccount, tvDrawAll, tvDrawCount, tvDrawError, tvDrawRadio, tvDrawTarget, tvDrawTx,
          tvMoneySample, vLine);
    }
    // Converts the failing integer ID to its package:id/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
