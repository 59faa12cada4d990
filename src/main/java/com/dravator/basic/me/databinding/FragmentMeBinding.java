/*
 * Gives typed, non-null references to a NestedScrollView root and 56 ID-tagged views of layout
 * fragment_me, so callers reach them as fields instead of calling findViewById. Control runs from
 * either inflate overload, which builds the tree from R.layout.fragment_me, into bind. bind looks
 * up each ID in a fixed order and calls the private constructor only when all 56 lookups succeed.
 * If any lookup returns null, bind throws a NullPointerException naming the first absent ID, so an
 * instance is never partly filled. All fields are final and set once, and the root must be a
 * NestedScrollView because bind casts it to that type.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.ActivitySignInView;

/**
 * Implements ViewBinding, whose one required method is getRoot. Instances come only from bind or
 * the inflate overloads, because the constructor is private.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot. Its NestedScrollView type holds because bind casts the
   * view it is given, so any other root type ends in a ClassCastException at that cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Barrier and Group fields hold ConstraintLayout helpers rather than drawn content. A Barrier's
   * position follows the views it references in the layout, and setting visibility on a Group
   * applies it to every view the Group references.
   */
  @NonNull
  public final Barrier barrierBottom;

  /**
   * The declared type, ImageView, decides what is bound here. bind's lookup result is cast to it,
   * so the layout element at this ID has to be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView barrierIvHeaderBgFjzx;

  /**
   * A TextView, bound by the same casting rule as the field above.
   */
  @NonNull
  public final TextView barrierLlCollect;

  @NonNull
  public final LinearLayout barrierLlScore;

  @NonNull
  public final RelativeLayout barrierNewRlScore;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final Group groupCommonFunction;

  /**
   * A plain View with no subtype, so without a cast only View methods such as setVisibility are
   * available on it.
   */
  @NonNull
  public final View groupDividerReporterEntry;

  /**
   * RecyclerView fields show nothing until the caller sets a layout manager and an adapter on
   * them. Nothing in this class configures them.
   */
  @NonNull
  public final RecyclerView groupMeRecycleCommon;

  @NonNull
  public final RecyclerView groupMeRecyclePush;

  @NonNull
  public final Group groupMyPush;

  @NonNull
  public final RecyclerView groupRecyclerViewReporterEntry;

  @NonNull
  public final RecyclerView groupRecyclerViewReporterFun;

  @NonNull
  public final Group groupReporterEntry;

  @NonNull
  public final Group groupReporterFun;

  @NonNull
  public final TextView groupReporterFunctionTv;

  @NonNull
  public final TextView groupTvCommonFunction;

  @NonNull
  public final TextView groupTvMyPush;

  @NonNull
  public final View groupVDivider1;

  @NonNull
  public final View groupVDivider2;

  @NonNull
  public final View groupVDivider3;

  /**
   * The only ImageButton field. The element at iv_back must be an ImageButton or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivChangeMediaId;

  @NonNull
  public final ImageView ivIntegralBac;

  @NonNull
  public final ImageView ivModifyInfo;

  @NonNull
  public final ImageView ivMsb;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivUserLogo;

  @NonNull
  public final ImageView ivUserLogoInReview;

  @NonNull
  public final ImageView ivUserLogoWarning;

  @NonNull
  public final View line;

  @NonNull
  public final TextView llComment;

  @NonNull
  public final TextView llSubscribe;

  /**
   * A LinearLayout, so its children can be changed or read through this field. Only the container
   * itself is checked by bind.
   */
  @NonNull
  public final LinearLayout llUserInfoContainer;

  @NonNull
  public final RecyclerView meRecycleOtherFunction;

  @NonNull
  public final TextView rlReadHistory;

  @NonNull
  public final ImageView systemSettings;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvMeIntegralPrompt;

  @NonNull
  public final TextView tvMeIntegralUnit;

  @NonNull
  public final TextView tvMyStraitCircle;

  @NonNull
  public final TextView tvMyVerifyState;

  @NonNull
  public final TextView tvNewBeansDetail;

  @NonNull
  public final TextView tvNewMeBeansPrompt;

  @NonNull
  public final TextView tvNewMeIntegralPrompt;

  @NonNull
  public final TextView tvNewScoreDetail;

  @NonNull
  public final TextView tvNewUseBeans;

  @NonNull
  public final TextView tvNewUseIntegral;

  @NonNull
  public final TextView tvPassCheck;

  @NonNull
  public final TextView tvScoreDetail;

  @NonNull
  public final TextView tvUseIntegral;

  @NonNull
  public final TextView tvUseIntegralLevel;

  @NonNull
  public final TextView tvUserNameInReview;

  @NonNull
  public final TextView tvUsername;

  /**
   * The only field of a project widget type, ActivitySignInView. Its lookup in bind is cast to
   * that class in the same way as the platform types.
   */
  @NonNull
  public final ActivitySignInView vActivitySignIn;

  /**
   * The last field and the last constructor argument. Field order here, parameter order in the
   * constructor and argument order in bind's constructor call all follow one sequence.
   */
  @NonNull
  public final ImageView vHeadBg;

  /**
   * Private, so bind is its only caller. Arguments are positional and many share a type (TextView,
   * ImageView, RecyclerView), so swapping two same-typed arguments compiles and binds each of
   * those fields to the other's view.
   */
  private FragmentMeBinding(@NonNull NestedScrollView rootView, @NonNull Barrier barrierBottom,
      @NonNull ImageView barrierIvHeaderBgFjzx, @NonNull TextView barrierLlCollect,
      @NonNull LinearLayout barrierLlScore, @NonNull RelativeLayout barrierNewRlScore,
      @NonNull Barrier barrierTop, @NonNull Group groupCommonFunction,
      @NonNull View groupDividerReporterEntry, @NonNull RecyclerView groupMeRecycleCommon,
      @NonNull RecyclerView groupMeRecyclePush, @NonNull Group groupMyPush,
      @NonNull RecyclerView groupRecyclerViewReporterEntry,
      @NonNull RecyclerView groupRecyclerViewReporterFun, @NonNull Group groupReporterEntry,
      @NonNull Group groupReporterFun, @NonNull TextView groupReporterFunctionTv,
      @NonNull TextView groupTvCommonFunction, @NonNull TextView groupTvMyPush,
      @NonNull View groupVDivider1, @NonNull View groupVDivider2, @NonNull View groupVDivider3,
      @NonNull ImageButton ivBack, @NonNull ImageView ivChangeMediaId,
      @NonNull ImageView ivIntegralBac, @NonNull ImageView ivModifyInfo, @NonNull ImageView ivMsb,
      @NonNull ImageView ivScan, @NonNull ImageView ivUserLogo,
      @NonNull ImageView ivUserLogoInReview, @NonNull ImageView ivUserLogoWarning,
      @NonNull View line, @NonNull TextView llComment, @NonNull TextView llSubscribe,
      @NonNull LinearLayout llUserInfoContainer, @NonNull RecyclerView meRecycleOtherFunction,
      @NonNull TextView rlReadHistory, @NonNull ImageView systemSettings,
      @NonNull TextView tvCoinCount, @NonNull TextView tvMeIntegralPrompt,
      @NonNull TextView tvMeIntegralUnit, @NonNull TextView tvMyStraitCircle,
      @NonNull TextView tvMyVerifyState, @NonNull TextView tvNewBeansDetail,
      @NonNull TextView tvNewMeBeansPrompt, @NonNull TextView tvNewMeIntegralPrompt,
      @NonNull TextView tvNewScoreDetail, @NonNull TextView tvNewUseBeans,
      @NonNull TextView tvNewUseIntegral, @NonNull TextView tvPassCheck,
      @NonNull TextView tvScoreDetail, @NonNull TextView tvUseIntegral,
      @NonNull TextView tvUseIntegralLevel, @NonNull TextView tvUserNameInReview,
      @NonNull TextView tvUsername, @NonNull ActivitySignInView vActivitySignIn,
      @NonNull ImageView vHeadBg) {
    // These are plain stores with no null checks. Non-null holds because bind never reaches this
    // call when any lookup returned null.
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.barrierIvHeaderBgFjzx = barrierIvHeaderBgFjzx;
    this.barrierLlCollect = barrierLlCollect;
    this.barrierLlScore = barrierLlScore;
    this.barrierNewRlScore = barrierNewRlScore;
    this.barrierTop = barrierTop;
    this.groupCommonFunction = groupCommonFunction;
    this.groupDividerReporterEntry = groupDividerReporterEntry;
    this.groupMeRecycleCommon = groupMeRecycleCommon;
    this.groupMeRecyclePush = groupMeRecyclePush;
    this.groupMyPush = groupMyPush;
    this.groupRecyclerViewReporterEntry = groupRecyclerViewReporterEntry;
    this.groupRecyclerViewReporterFun = groupRecyclerViewReporterFun;
    this.groupReporterEntry = groupReporterEntry;
    this.groupReporterFun = groupReporterFun;
    this.groupReporterFunctionTv = groupReporterFunctionTv;
    this.groupTvCommonFunction = groupTvCommonFunction;
    this.groupTvMyPush = groupTvMyPush;
    this.groupVDivider1 = groupVDivider1;
    this.groupVDivider2 = groupVDivider2;
    this.groupVDivider3 = groupVDivider3;
    this.ivBack = ivBack;
    this.ivChangeMediaId = ivChangeMediaId;
    this.ivIntegralBac = ivIntegralBac;
    this.ivModifyInfo = ivModifyInfo;
    this.ivMsb = ivMsb;
    this.ivScan = ivScan;
    this.ivUserLogo = ivUserLogo;
    this.ivUserLogoInReview = ivUserLogoInReview;
    this.ivUserLogoWarning = ivUserLogoWarning;
    this.line = line;
    this.llComment = llComment;
    this.llSubscribe = llSubscribe;
    this.llUserInfoContainer = llUserInfoContainer;
    this.meRecycleOtherFunction = meRecycleOtherFunction;
    this.rlReadHistory = rlReadHistory;
    this.systemSettings = systemSettings;
    this.tvCoinCount = tvCoinCount;
    this.tvMeIntegralPrompt = tvMeIntegralPrompt;
    this.tvMeIntegralUnit = tvMeIntegralUnit;
    this.tvMyStraitCircle = tvMyStraitCircle;
    this.tvMyVerifyState = tvMyVerifyState;
    this.tvNewBeansDetail = tvNewBeansDetail;
    this.tvNewMeBeansPrompt = tvNewMeBeansPrompt;
    this.tvNewMeIntegralPrompt = tvNewMeIntegralPrompt;
    this.tvNewScoreDetail = tvNewScoreDetail;
    this.tvNewUseBeans = tvNewUseBeans;
    this.tvNewUseIntegral = tvNewUseIntegral;
    this.tvPassCheck = tvPassCheck;
    this.tvScoreDetail = tvScoreDetail;
    this.tvUseIntegral = tvUseIntegral;
    this.tvUseIntegralLevel = tvUseIntegralLevel;
    this.tvUserNameInReview = tvUserNameInReview;
    this.tvUsername = tvUsername;
    this.vActivitySignIn = vActivitySignIn;
    this.vHeadBg = vHeadBg;
  }

  /**
   * Returns the same NestedScrollView on every call. It is the view to hand to whatever hosts the
   * layout, and every other field refers to a view inside it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Behaves like the three-argument form with no parent and no attaching. With a null parent,
   * LayoutInflater ignores the root element's layout_* attributes, so layout params come from
   * wherever the root is later added.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When attachToParent is true, parent is
   * dereferenced at addView, and a null parent throws NullPointerException there.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent is, so the inflater returns the layout root itself
    // rather than parent, while parent still supplies layout params for that root. Attaching is
    // done by addView below, which keeps root pointing at the NestedScrollView that bind expects.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // Attaching happens before bind runs. If bind then throws for a missing view, root has already
    // been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind both checks the tree and wraps it, so a layout lacking any required ID fails here
    // rather than later at a field access.
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_me tree. IDs are searched beneath it, and it takes any
   * tree as given, so it also serves roots inflated by other means.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its ID kept in "id" for the error message.
    int id;
    // Labeled block: any break skips the return and continues after the block, so the error code
    // below runs only on failure. Example: if tv_username were absent, lookups 1 to 53 succeed,
    // the 54th breaks with id holding R.id.tv_username, and the message names that ID.
    missingId: {
      // Setting id before each lookup is what lets a break report the right name. A lookup added
      // without updating id first would report the previous ID instead.
      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.barrier_iv_header_bg_fjzx;
      ImageView barrierIvHeaderBgFjzx = ViewBindings.findChildViewById(rootView, id);
      if (barrierIvHeaderBgFjzx == null) {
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

      id = R.id.barrier_new_rl_score;
      RelativeLayout barrierNewRlScore = ViewBindings.findChildViewById(rootView, id);
      if (barrierNewRlScore == null) {
        break missingId;
      }

      id = R.id.barrier_top;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      // On success the order of lookups has no effect on the result. It only decides which absent
      // ID is reported when more than one is missing.
      id = R.id.group_common_function;
      Group groupCommonFunction = ViewBindings.findChildViewById(rootView, id);
      if (groupCommonFunction == null) {
        break missingId;
      }

      id = R.id.group_dividerReporterEntry;
      View groupDividerReporterEntry = ViewBindings.findChildViewById(rootView, id);
      if (groupDividerReporterEntry == null) {
        break missingId;
      }

      id = R.id.group_me_recycle_common;
      RecyclerView groupMeRecycleCommon = ViewBindings.findChildViewById(rootView, id);
      if (groupMeRecycleCommon == null) {
        break missingId;
      }

      id = R.id.group_me_recycle_push;
      RecyclerView groupMeRecyclePush = ViewBindings.findChildViewById(rootView, id);
      if (groupMeRecyclePush == null) {
        break missingId;
      }

      id = R.id.group_my_push;
      Group groupMyPush = ViewBindings.findChildViewById(rootView, id);
      if (groupMyPush == null) {
        break missingId;
      }

      id = R.id.group_recyclerViewReporterEntry;
      RecyclerView groupRecyclerViewReporterEntry = ViewBindings.findChildViewById(rootView, id);
      if (groupRecyclerViewReporterEntry == null) {
        break missingId;
      }

      id = R.id.group_recyclerViewReporterFun;
      RecyclerView groupRecyclerViewReporterFun = ViewBindings.findChildViewById(rootView, id);
      if (groupRecyclerViewReporterFun == null) {
        break missingId;
      }

      // R.id constants must match the layout's android:id values exactly, including mixed styles
      // such as this one without the group_ prefix. A renamed ID makes this code fail to compile
      // rather than fail at run time.
      id = R.id.groupReporterEntry;
      Group groupReporterEntry = ViewBindings.findChildViewById(rootView, id);
      if (groupReporterEntry == null) {
        break missingId;
      }

      id = R.id.groupReporterFun;
      Group groupReporterFun = ViewBindings.findChildViewById(rootView, id);
      if (groupReporterFun == null) {
        break missingId;
      }

      id = R.id.group_reporterFunctionTv;
      TextView groupReporterFunctionTv = ViewBindings.findChildViewById(rootView, id);
      if (groupReporterFunctionTv == null) {
        break missingId;
      }

      id = R.id.group_tv_common_function;
      TextView groupTvCommonFunction = ViewBindings.findChildViewById(rootView, id);
      if (groupTvCommonFunction == null) {
        break missingId;
      }

      id = R.id.group_tv_my_push;
      TextView groupTvMyPush = ViewBindings.findChildViewById(rootView, id);
      if (groupTvMyPush == null) {
        break missingId;
      }

      id = R.id.group_v_divider1;
      View groupVDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (groupVDivider1 == null) {
        break missingId;
      }

      id = R.id.group_v_divider2;
      View groupVDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (groupVDivider2 == null) {
        break missingId;
      }

      id = R.id.group_v_divider3;
      View groupVDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (groupVDivider3 == null) {
        break missingId;
      }

      // When two IDs are missing, only the earlier one is reported. For example, with both iv_back
      // and tv_username absent, step 22 breaks at iv_back and tv_username is never looked up.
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

      id = R.id.iv_integral_bac;
      ImageView ivIntegralBac = ViewBindings.findChildViewById(rootView, id);
      if (ivIntegralBac == null) {
        break missingId;
      }

      id = R.id.iv_modify_info;
      ImageView ivModifyInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivModifyInfo == null) {
        break missingId;
      }

      id = R.id.iv_msb;
      ImageView ivMsb = ViewBindings.findChildViewById(rootView, id);
      if (ivMsb == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      ImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.iv_user_logo_in_review;
      ImageView ivUserLogoInReview = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogoInReview == null) {
        break missingId;
      }

      id = R.id.iv_user_logo_warning;
      ImageView ivUserLogoWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogoWarning == null) {
        break missingId;
      }

      // If more than one view in the tree carries an ID, the first one the search reaches is
      // bound, and the others are not checked.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.ll_user_info_container;
      LinearLayout llUserInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfoContainer == null) {
        break missingId;
      }

      id = R.id.me_recycle_other_function;
      RecyclerView meRecycleOtherFunction = ViewBindings.findChildViewById(rootView, id);
      if (meRecycleOtherFunction == null) {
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

      id = R.id.tv_coin_count;
      TextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_me_integral_prompt;
      TextView tvMeIntegralPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvMeIntegralPrompt == null) {
        break missingId;
      }

      id = R.id.tv_me_integral_unit;
      TextView tvMeIntegralUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMeIntegralUnit == null) {
        break missingId;
      }

      id = R.id.tv_my_strait_circle;
      TextView tvMyStraitCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyStraitCircle == null) {
        break missingId;
      }

      id = R.id.tvMyVerifyState;
      TextView tvMyVerifyState = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVerifyState == null) {
        break missingId;
      }

      id = R.id.tv_new_beans_detail;
      TextView tvNewBeansDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNewBeansDetail == null) {
        break missingId;
      }

      id = R.id.tv_new_me_beans_prompt;
      TextView tvNewMeBeansPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMeBeansPrompt == null) {
        break missingId;
      }

      id = R.id.tv_new_me_integral_prompt;
      TextView tvNewMeIntegralPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMeIntegralPrompt == null) {
        break missingId;
      }

      id = R.id.tv_new_score_detail;
      TextView tvNewScoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNewScoreDetail == null) {
        break missingId;
      }

      id = R.id.tv_new_use_beans;
      TextView tvNewUseBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUseBeans == null) {
        break missingId;
      }

      id = R.id.tv_new_use_integral;
      TextView tvNewUseIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUseIntegral == null) {
        break missingId;
      }

      id = R.id.tv_pass_check;
      TextView tvPassCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvPassCheck == null) {
        break missingId;
      }

      id = R.id.tv_score_detail;
      TextView tvScoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreDetail == null) {
        break missingId;
      }

      id = R.id.tv_use_integral;
      TextView tvUseIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvUseIntegral == null) {
        break missingId;
      }

      id = R.id.tv_use_integral_level;
      TextView tvUseIntegralLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUseIntegralLevel == null) {
        break missingId;
      }

      id = R.id.tv_user_name_in_review;
      TextView tvUserNameInReview = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameInReview == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast to ActivitySignInView happens on this assignment. A layout that declares a
      // different class at v_activity_sign_in throws ClassCastException here, not the missing-view
      // error.
      id = R.id.v_activity_sign_in;
      ActivitySignInView vActivitySignIn = ViewBindings.findChildViewById(rootView, id);
      if (vActivitySignIn == null) {
        break missingId;
      }

      // This is the last lookup, the 56th. Passing it means every required view exists, and
      // control reaches the return.
      id = R.id.v_head_bg;
      ImageView vHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (vHeadBg == null) {
        break missingId;
      }

      // The cast of rootView runs only after all 56 lookups pass. A wrong root type with all
      // children present therefore fails here with ClassCastException.
      return new FragmentMeBinding((NestedScrollView) rootView, barrierBottom,
          barrierIvHeaderBgFjzx, barrierLlCollect, barrierLlScore, barrierNewRlScore, barrierTop,
          groupCommonFunction, groupDividerReporterEntry, groupMeRecycleCommon, groupMeRecyclePush,
          groupMyPush, groupRecyclerViewReporterEntry, groupRecyclerViewReporterFun,
          groupReporterEntry, groupReporterFun, groupReporterFunctionTv, groupTvCommonFunction,
          groupTvMyPush, groupVDivider1, groupVDivider2, groupVDivider3, ivBack, ivChangeMediaId,
          ivIntegralBac, ivModifyInfo, ivMsb, ivScan, ivUserLogo, ivUserLogoInReview,
          ivUserLogoWarning, line, llComment, llSubscribe, llUserInfoContainer,
          meRecycleOtherFunction, rlReadHistory, systemSettings, tvCoinCount, tvMeIntegralPrompt,
          tvMeIntegralUnit, tvMyStraitCircle, tvMyVerifyState, tvNewBeansDetail,
          tvNewMeBeansPrompt, tvNewMeIntegralPrompt, tvNewScoreDetail, tvNewUseBeans,
          tvNewUseIntegral, tvPassCheck, tvScoreDetail, tvUseIntegral, tvUseIntegralLevel,
          tvUserNameInReview, tvUsername, vActivitySignIn, vHeadBg);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry (for example
    // ending in id/tv_username), so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return true, and through it the
    // return of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
