/*
 * Binds the beans-detail screen. inflate builds R.layout.activity_beans_detail, and bind fills
 * fifteen references: fourteen plain views and one nested ToolbarCommonBinding for the toolbar.
 * The root must be a ConstraintLayout. Lookups run in a fixed order and stop at the first missing
 * id, which is reported through a NullPointerException; an instance is built only when every
 * lookup succeeds.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.databinding.ToolbarCommonBinding;
import com.dravator.basic.me.R;

public final class ActivityBeansDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final CardView balanceBackground;

  /**
   * Holds the ToolbarCommonBinding produced from the view found at R.id.common_toolbar, not that
   * view itself.
   */
  @NonNull
  public final ToolbarCommonBinding commonToolbar;

  @NonNull
  public final CardView detailBackground;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivArrowTime;

  @NonNull
  public final ImageView ivArrowType;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvAccountDetail;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBeansPrompt;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYour;

  /**
   * Private, so instances come only from bind, and only after every view lookup there has returned
   * non-null.
   */
  private ActivityBeansDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull CardView balanceBackground,
      @NonNull ToolbarCommonBinding commonToolbar, @NonNull CardView detailBackground,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivArrowTime,
      @NonNull ImageView ivArrowType, @NonNull LinearLayout llTime, @NonNull LinearLayout llType,
      @NonNull TextView tvAccountDetail, @NonNull TextView tvBalance,
      @NonNull TextView tvBeansPrompt, @NonNull TextView tvMonth, @NonNull TextView tvType,
      @NonNull TextView tvYour) {
    this.rootView = rootView;
    this.background = background;
    this.balanceBackground = balanceBackground;
    this.commonToolbar = commonToolbar;
    this.detailBackground = detailBackground;
    this.fragmentContainer = fragmentContainer;
    this.ivArrowTime = ivArrowTime;
    this.ivArrowType = ivArrowType;
    this.llTime = llTime;
    this.llType = llType;
    this.tvAccountDetail = tvAccountDetail;
    this.tvBalance = tvBalance;
    this.tvBeansPrompt = tvBeansPrompt;
    this.tvMonth = tvMonth;
    this.tvType = tvType;
    this.tvYour = tvYour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeansDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeansDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to addView, which dereferences
    // parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_beans_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeansDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order sets which id gets reported: the first missing view in this sequence ends the
    // block, and the views after it are never queried.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.balance_background;
      CardView balanceBackground = ViewBindings.findChildViewById(rootView, id);
      if (balanceBackground == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // Fetched as a plain View and passed to ToolbarCommonBinding.bind, so the toolbar's inner
      // views are resolved by that class rather than here.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // This nested bind runs before detail_background and the later ids are checked. If it
      // throws, that exception surfaces instead of a report about any later missing view.
      ToolbarCommonBinding binding_commonToolbar = ToolbarCommonBinding.bind(commonToolbar);

      id = R.id.detail_background;
      CardView detailBackground = ViewBindings.findChildViewById(rootView, id);
      if (detailBackground == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_arrow_time;
      ImageView ivArrowTime = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTime == null) {
        break missingId;
      }

      id = R.id.iv_arrow_type;
      ImageView ivArrowType = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowType == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_account_detail;
      TextView tvAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDetail == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_beans_prompt;
      TextView tvBeansPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvBeansPrompt == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_your;
      TextView tvYour = ViewBindings.findChildViewById(rootView, id);
      if (tvYour == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Neighbours share types (three
      // ImageViews, two CardViews, two LinearLayouts, six TextViews), so a swap would still
      // compile but wire a field to the wrong view.
      return new ActivityBeansDetailBinding((ConstraintLayout) rootView, background,
          balanceBackground, binding_commonToolbar, detailBackground, fragmentContainer,
          ivArrowTime, ivArrowType, llTime, llType, tvAccountDetail, tvBalance, tvBeansPrompt,
          tvMonth, tvType, tvYour);
    }
    // id still holds the id of the failed lookup. For example, if tv_month is absent,
    // tv_account_detail through tv_beans_prompt were all found, and the message names tv_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
