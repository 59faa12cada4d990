/*
 * Binds the fifteen named views of the activity_leader_detail layout, whose root is a FrameLayout,
 * to typed fields. They include an AppBarLayout with a CollapsingToolbarLayout and Toolbar, image
 * and text views, a MagicIndicator and a ViewPager. inflate builds the tree and hands it to bind,
 * which checks every id before calling the private constructor, so an instance never holds a null
 * field. The fields are final and set once, so callers reuse them instead of looking views up
 * again, and getRoot returns the FrameLayout to attach.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityLeaderDetailBinding implements ViewBinding {
  /**
   * Reached only through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed as MaterialCardView, a CardView subclass, so card methods are available without a cast.
   */
  @NonNull
  public final MaterialCardView cardViewImg;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final LinearLayout llLeaderDetail;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes the root plus fifteen views in the order bind finds them. It is private, so only bind
   * can call it, after all checks have passed.
   */
  private ActivityLeaderDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialCardView cardViewImg,
      @NonNull ConstraintLayout clContainer, @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivImg, @NonNull ImageView ivTitleBg,
      @NonNull LinearLayout llLeaderDetail, @NonNull MagicIndicator magicIndicator,
      @NonNull Toolbar toolbar, @NonNull TextView tvName, @NonNull TextView tvPost,
      @NonNull TextView tvTitle, @NonNull View vDivider, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cardViewImg = cardViewImg;
    this.clContainer = clContainer;
    this.collapsingLayout = collapsingLayout;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.ivTitleBg = ivTitleBg;
    this.llLeaderDetail = llLeaderDetail;
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvPost = tvPost;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root layout params from parent without
    // adding it. The addView call then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_leader_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Fifteen lookups run in id order and the first null ends the block. If iv_img and tv_name are
    // both missing, the exception names iv_img and tv_name is never looked up.
    missingId: {
      id = R.id.appbar;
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
      // A ConstraintLayout found by id among the views below rootView, separate from the root. Its
      // nesting depth inside the tree does not affect the lookup.
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.collapsing_layout;
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      // This layout's back button id is iv_back, while ActivityChannelInnermodule46Binding uses
      // ivBack. Both map to fields named ivBack.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.ll_leader_detail;
      LinearLayout llLeaderDetail = ViewBindings.findChildViewById(rootView, id);
      if (llLeaderDetail == null) {
        break missingId;
      }

      // The id is magic_indicator here but magicIndicator in ActivityChannelInnermodule46Binding.
      // The id must match the spelling used in this layout.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // viewPager is camelCase in this layout, unlike the underscored ids above and unlike
      // view_pager in ActivityGuideBinding.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to FrameLayout comes after every lookup, so a missing view is reported before a
      // wrong root type would be.
      return new ActivityLeaderDetailBinding((FrameLayout) rootView, appbar, cardViewImg,
          clContainer, collapsingLayout, ivBack, ivImg, ivTitleBg, llLeaderDetail, magicIndicator,
          toolbar, tvName, tvPost, tvTitle, vDivider, viewPager);
    }
    // id holds the first id whose lookup returned null, since each step sets it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
