/*
 * View binding for the activity_aq_leader_detail layout, which has a FrameLayout root. bind looks
 * up sixteen child views by id in a fixed order and passes them to the private constructor. The
 * first view that is not found stops the lookup and causes a NullPointerException naming its
 * resource. inflate(inflater) inflates without a parent; the three-argument form adds the root to
 * parent only when attachToParent is true.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.main.R;

public final class ActivityAqLeaderDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialCardView cardViewImg;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final FragmentContainerView flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvJobIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any view class with this id in the layout matches.
   */
  @NonNull
  public final View vDivider;

  /**
   * Private: instances come only from bind, and bind passes a view in every parameter because it
   * never reaches the constructor after a failed lookup.
   */
  private ActivityAqLeaderDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialCardView cardViewImg,
      @NonNull ConstraintLayout clContainer, @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull FragmentContainerView flContainer, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull ImageView ivImg, @NonNull ImageView ivTitleBg, @NonNull Toolbar toolbar,
      @NonNull TextView tvJobIntro, @NonNull TextView tvName, @NonNull TextView tvPost,
      @NonNull TextView tvSign, @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cardViewImg = cardViewImg;
    this.clContainer = clContainer;
    this.collapsingLayout = collapsingLayout;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivImg = ivImg;
    this.ivTitleBg = ivTitleBg;
    this.toolbar = toolbar;
    this.tvJobIntro = tvJobIntro;
    this.tvName = tvName;
    this.tvPost = tvPost;
    this.tvSign = tvSign;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAqLeaderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAqLeaderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent for layout params. The root is added
    // afterwards only on request, and a null parent with attachToParent true would fail at
    // addView.
    View root = inflater.inflate(R.layout.activity_aq_leader_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAqLeaderDetailBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the resource that was
    // missing.
    int id;
    // Example: if appbar and card_view_img are found but cl_container is not, the block exits with
    // id equal to R.id.cl_container, the exception message names that resource, and none of the
    // later views are looked up.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the views below rootView, not rootView itself.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.card_view_img;
      MaterialCardView cardViewImg = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImg == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.collapsing_layout;
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FragmentContainerView flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_job_intro;
      TextView tvJobIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvJobIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityAqLeaderDetailBinding((FrameLayout) rootView, appbar, cardViewImg,
          clContainer, collapsingLayout, flContainer, ivBack, ivBg, ivImg, ivTitleBg, toolbar,
          tvJobIntro, tvName, tvPost, tvSign, tvTitle, vDivider);
    }
    // Reached only through a break. getResourceName turns the failed id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
