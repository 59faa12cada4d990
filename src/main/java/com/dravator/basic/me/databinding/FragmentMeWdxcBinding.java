/*
 * Holds one inflated fragment_me_wdxc layout: a NestedScrollView root plus 16 required child views
 * as final fields. inflate creates the layout and passes its root to bind. bind finds each child
 * by id in declaration order and builds the binding only if all of them are present; otherwise it
 * throws a NullPointerException that names the first missing id. bind may also wrap a root
 * inflated elsewhere, as long as that root is a NestedScrollView containing these ids.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.me.R;

public final class FragmentMeWdxcBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivUserLogo;

  @NonNull
  public final LinearLayout llLayoutCard;

  @NonNull
  public final LinearLayout llLayoutMore;

  @NonNull
  public final LinearLayout llUserInfoContainer;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final RecyclerView rvCommon;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvHotCall;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvMyVerifyGo;

  @NonNull
  public final TextView tvMyVerifyState;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvUsername;

  /**
   * Typed ImageView despite the v prefix shared with vHeadBottom, which is a plain View, so only
   * v_head_bg constrains the view class.
   */
  @NonNull
  public final ImageView vHeadBg;

  @NonNull
  public final View vHeadBottom;

  /**
   * Called only from bind once every view is known to be non-null. Six of the arguments are
   * TextViews, so swapping two of them in the call still compiles and silently mismatches fields.
   */
  private FragmentMeWdxcBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivUserLogo,
      @NonNull LinearLayout llLayoutCard, @NonNull LinearLayout llLayoutMore,
      @NonNull LinearLayout llUserInfoContainer, @NonNull RecyclerView rvCard,
      @NonNull RecyclerView rvCommon, @NonNull RecyclerView rvMore, @NonNull TextView tvApply,
      @NonNull TextView tvHotCall, @NonNull TextView tvModify, @NonNull TextView tvMyVerifyGo,
      @NonNull TextView tvMyVerifyState, @NonNull TextView tvSetting, @NonNull TextView tvUsername,
      @NonNull ImageView vHeadBg, @NonNull View vHeadBottom) {
    this.rootView = rootView;
    this.ivUserLogo = ivUserLogo;
    this.llLayoutCard = llLayoutCard;
    this.llLayoutMore = llLayoutMore;
    this.llUserInfoContainer = llUserInfoContainer;
    this.rvCard = rvCard;
    this.rvCommon = rvCommon;
    this.rvMore = rvMore;
    this.tvApply = tvApply;
    this.tvHotCall = tvHotCall;
    this.tvModify = tvModify;
    this.tvMyVerifyGo = tvMyVerifyGo;
    this.tvMyVerifyState = tvMyVerifyState;
    this.tvSetting = tvSetting;
    this.tvUsername = tvUsername;
    this.vHeadBg = vHeadBg;
    this.vHeadBottom = vHeadBottom;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeWdxcBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeWdxcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because LayoutInflater would
    // otherwise return the parent and bind would search and cast the wrong view. Passing the
    // parent still lets the root's layout attributes become LayoutParams.
    View root = inflater.inflate(R.layout.fragment_me_wdxc, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeWdxcBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error below.
    int id;
    // Each break leaves id at the lookup that failed. For example, if tvMyVerifyGo is absent, id
    // stays R.id.tvMyVerifyGo, tvMyVerifyState and the later ids are never checked, and the
    // message names tvMyVerifyGo.
    missingId: {
      id = R.id.iv_user_logo;
      ImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.ll_layout_card;
      LinearLayout llLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutCard == null) {
        break missingId;
      }

      id = R.id.ll_layout_more;
      LinearLayout llLayoutMore = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutMore == null) {
        break missingId;
      }

      id = R.id.ll_user_info_container;
      LinearLayout llUserInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfoContainer == null) {
        break missingId;
      }

      id = R.id.rv_card;
      RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.rv_common;
      RecyclerView rvCommon = ViewBindings.findChildViewById(rootView, id);
      if (rvCommon == null) {
        break missingId;
      }

      id = R.id.rv_more;
      RecyclerView rvMore = ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_hot_call;
      TextView tvHotCall = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCall == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      // This id and the next use camelCase, unlike their neighbours; the layout must declare them
      // in exactly that form.
      id = R.id.tvMyVerifyGo;
      TextView tvMyVerifyGo = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVerifyGo == null) {
        break missingId;
      }

      id = R.id.tvMyVerifyState;
      TextView tvMyVerifyState = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVerifyState == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.v_head_bg;
      ImageView vHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (vHeadBg == null) {
        break missingId;
      }

      id = R.id.v_head_bottom;
      View vHeadBottom = ViewBindings.findChildViewById(rootView, id);
      if (vHeadBottom == null) {
        break missingId;
      }

      // The cast follows all 16 lookups, so a root of another class with these ids throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentMeWdxcBinding((NestedScrollView) rootView, ivUserLogo, llLayoutCard,
          llLayoutMore, llUserInfoContainer, rvCard, rvCommon, rvMore, tvApply, tvHotCall, tvModify,
          tvMyVerifyGo, tvMyVerifyState, tvSetting, tvUsername, vHeadBg, vHeadBottom);
    }
    // Resolves the failed int id to its resource name so the exception names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
