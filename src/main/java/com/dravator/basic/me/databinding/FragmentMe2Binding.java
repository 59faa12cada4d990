/*
 * Maps the fragment_me2 layout onto typed final fields, with a NestedScrollView as the root.
 * inflate builds the view tree from the layout and passes its root to bind. bind resolves 25 child
 * views by id in a fixed order and only then constructs the binding. An absent view stops the
 * sequence and raises NullPointerException with that id's resource name, so a binding never holds
 * a null field. getRoot hands back the same root view that bind received.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.me.R;

public final class FragmentMe2Binding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to NestedScrollView; every public field below is a view
   * found beneath it.
   */
  private final NestedScrollView rootView;

  /**
   * This is a ConstraintLayout helper, looked up like any other child; bind requires it to be
   * present just as it requires the visible views.
   */
  public final Barrier barrierBottom;

  /**
   * This is typed as TextView despite its prefix. The generic lookup casts at assignment, so if
   * the layout gives this id another widget class, bind fails with ClassCastException instead of
   * the missing-view error.
   */
  public final TextView barrierLlCollect;

  public final LinearLayout barrierLlScore;

  public final ConstraintLayout clTranslatorCenter;

  public final ImageButton ivBack;

  public final ImageView ivChangeMediaId;

  /**
   * This is another TextView under an iv_ id, and the same ClassCastException rule applies to it.
   */
  public final TextView ivDesc;

  public final ImageView ivModifyInfo;

  public final ImageView ivTranslator;

  public final ImageView ivUserLogo;

  public final ImageView ivUserLogoWarning;

  public final LinearLayout llBaseFunction;

  /**
   * ll_comment, ll_subscribe and rl_read_history are likewise bound as TextViews, whatever their
   * prefixes suggest.
   */
  public final TextView llComment;

  public final TextView llSubscribe;

  /**
   * This is one of two RecyclerViews here. No adapter or layout manager is set in this class, so
   * callers must attach them before any items show.
   */
  public final RecyclerView meRecycleOtherFunction;

  public final RecyclerView recyclerTranslator;

  public final TextView rlReadHistory;

  public final ImageView systemSettings;

  public final TextView tvMeIntegralPrompt;

  public final TextView tvScore;

  public final TextView tvScoreDetail;

  public final TextView tvTranslatorCenter;

  public final TextView tvUseIntegral;

  public final TextView tvUsername;

  /**
   * This is declared as a plain View, so any widget class found at v_head_bg satisfies its lookup.
   */
  public final View vHeadBg;

  /**
   * Only bind calls this constructor, and only after all 25 lookups have returned non-null, so no
   * public field is ever null.
   */
  private FragmentMe2Binding(NestedScrollView rootView, Barrier barrierBottom,
      TextView barrierLlCollect, LinearLayout barrierLlScore, ConstraintLayout clTranslatorCenter,
      ImageButton ivBack, ImageView ivChangeMediaId, TextView ivDesc, ImageView ivModifyInfo,
      ImageView ivTranslator, ImageView ivUserLogo, ImageView ivUserLogoWarning,
      LinearLayout llBaseFunction, TextView llComment, TextView llSubscribe,
      RecyclerView meRecycleOtherFunction, RecyclerView recyclerTranslator, TextView rlReadHistory,
      ImageView systemSettings, TextView tvMeIntegralPrompt, TextView tvScore, TextView tvScoreDetail,
      TextView tvTranslatorCenter, TextView tvUseIntegral, TextView tvUsername, View vHeadBg) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.barrierLlCollect = barrierLlCollect;
    this.barrierLlScore = barrierLlScore;
    this.clTranslatorCenter = clTranslatorCenter;
    this.ivBack = ivBack;
    this.ivChangeMediaId = ivChangeMediaId;
    this.ivDesc = ivDesc;
    this.ivModifyInfo = ivModifyInfo;
    this.ivTranslator = ivTranslator;
    this.ivUserLogo = ivUserLogo;
    this.ivUserLogoWarning = ivUserLogoWarning;
    this.llBaseFunction = llBaseFunction;
    this.llComment = llComment;
    this.llSubscribe = llSubscribe;
    this.meRecycleOtherFunction = meRecycleOtherFunction;
    this.recyclerTranslator = recyclerTranslator;
    this.rlReadHistory = rlReadHistory;
    this.systemSettings = systemSettings;
    this.tvMeIntegralPrompt = tvMeIntegralPrompt;
    this.tvScore = tvScore;
    this.tvScoreDetail = tvScoreDetail;
    this.tvTranslatorCenter = tvTranslatorCenter;
    this.tvUseIntegral = tvUseIntegral;
    this.tvUsername = tvUsername;
    this.vHeadBg = vHeadBg;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentMe2Binding inflate(LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the inflated root gets no layout params
    // from a container and is never added to one.
    return inflate(inflater, null, false);
  }

  public static FragmentMe2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation is always unattached, so attaching happens once, through addView, before bind sees
    // the tree. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_me2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMe2Binding bind(View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order, and only the first absent id is reported. For example,
      // with both iv_back and tv_score missing, the message names iv_back.
      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.barrier_ll_collect;
      TextView barrierLlCollect = ViewBindings.findChildViewById(rootView, id);
      if (barrierLlCollect == null) {
        break missingId;
      }

      id = R.id.barrier_ll_score;
      LinearLayout barrierLlScore = ViewBindings.findChildViewById(rootView, id);
      if (barrierLlScore == null) {
        break missingId;
      }

      id = R.id.cl_translator_center;
      ConstraintLayout clTranslatorCenter = ViewBindings.findChildViewById(rootView, id);
      if (clTranslatorCenter == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_change_media_id;
      ImageView ivChangeMediaId = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeMediaId == null) {
        break missingId;
      }

      id = R.id.iv_desc;
      TextView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.iv_modify_info;
      ImageView ivModifyInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivModifyInfo == null) {
        break missingId;
      }

      id = R.id.iv_translator;
      ImageView ivTranslator = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslator == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      ImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.iv_user_logo_warning;
      ImageView ivUserLogoWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogoWarning == null) {
        break missingId;
      }

      id = R.id.ll_base_function;
      LinearLayout llBaseFunction = ViewBindings.findChildViewById(rootView, id);
      if (llBaseFunction == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      TextView llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_subscribe;
      TextView llSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (llSubscribe == null) {
        break missingId;
      }

      id = R.id.me_recycle_other_function;
      RecyclerView meRecycleOtherFunction = ViewBindings.findChildViewById(rootView, id);
      if (meRecycleOtherFunction == null) {
        break missingId;
      }

      id = R.id.recycler_translator;
      RecyclerView recyclerTranslator = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTranslator == null) {
        break missingId;
      }

      id = R.id.rl_read_history;
      TextView rlReadHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlReadHistory == null) {
        break missingId;
      }

      id = R.id.system_settings;
      ImageView systemSettings = ViewBindings.findChildViewById(rootView, id);
      if (systemSettings == null) {
        break missingId;
      }

      id = R.id.tv_me_integral_prompt;
      TextView tvMeIntegralPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvMeIntegralPrompt == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_detail;
      TextView tvScoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreDetail == null) {
        break missingId;
      }

      id = R.id.tv_translator_center;
      TextView tvTranslatorCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslatorCenter == null) {
        break missingId;
      }

      id = R.id.tv_use_integral;
      TextView tvUseIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvUseIntegral == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, every argument in the constructor call below is
      // non-null.
      id = R.id.v_head_bg;
      View vHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (vHeadBg == null) {
        break missingId;
      }

      // The root is cast without a check. If fragment_me2's root is not a NestedScrollView, this
      // throws ClassCastException after all the lookups have passed.
      return new FragmentMe2Binding((NestedScrollView) rootView, barrierBottom, barrierLlCollect,
          barrierLlScore, clTranslatorCenter, ivBack, ivChangeMediaId, ivDesc, ivModifyInfo,
          ivTranslator, ivUserLogo, ivUserLogoWarning, llBaseFunction, llComment, llSubscribe,
          meRecycleOtherFunction, recyclerTranslator, rlReadHistory, systemSettings,
          tvMeIntegralPrompt, tvScore, tvScoreDetail, tvTranslatorCenter, tvUseIntegral, tvUsername,
          vHeadBg);
    }
    // This is reached only through a break, with id still set to the lookup that returned null.
    // The name is resolved from the root view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
