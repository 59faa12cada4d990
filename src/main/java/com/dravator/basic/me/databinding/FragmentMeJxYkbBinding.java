/*
 * Wraps one inflated copy of the fragment_me_jx_ykb layout and exposes its NestedScrollView root
 * and 38 required child views as final fields, so callers reach views without repeated id lookups.
 * Either inflate method inflates the layout and hands the new root to bind. bind looks up every
 * child by id in a fixed order and calls the private constructor only after all of them are found;
 * it can also be called directly on a root inflated elsewhere. A binding never exists with a
 * missing view, because the first absent id stops bind with a NullPointerException that names it.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.ActivitySignInView;
import com.dravator.carousel.CarouselView3;

public final class FragmentMeJxYkbBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its static type is guaranteed by the cast bind
   * performs before construction.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CarouselView3 cvDailyTask;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivUserLogo;

  @NonNull
  public final ImageView ivUserLogoInReview;

  @NonNull
  public final ImageView ivUserLogoWarning;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llLayoutCommmon;

  @NonNull
  public final LinearLayout llLayoutDailyTask;

  @NonNull
  public final LinearLayout llLayoutMore;

  @NonNull
  public final LinearLayout llLayoutReporter;

  @NonNull
  public final LinearLayout llNewBean;

  @NonNull
  public final LinearLayout llUid;

  @NonNull
  public final LinearLayout llUserInfoContainer;

  @NonNull
  public final RecyclerView rvAqSlide;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final RecyclerView rvCommon;

  @NonNull
  public final RecyclerView rvDailyTask;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final RecyclerView rvReporter;

  @NonNull
  public final TextView tvIntegralPrompt;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMeIntegralPrompt;

  @NonNull
  public final TextView tvMediaHome;

  @NonNull
  public final TextView tvNewBeansDetail;

  @NonNull
  public final TextView tvPassport;

  @NonNull
  public final TextView tvScoreDetail;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final TextView tvUseIntegral;

  @NonNull
  public final TextView tvUserNameInReview;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVerifyGo;

  @NonNull
  public final ActivitySignInView vActivitySignIn;

  /**
   * Typed ImageView even though it shares the v prefix with vHeadBottom, so the layout must use an
   * ImageView or a subclass under v_head_bg for the lookup to succeed.
   */
  @NonNull
  public final ImageView vHeadBg;

  /**
   * Declared as a plain View, so any view class under v_head_bottom satisfies the lookup.
   */
  @NonNull
  public final View vHeadBottom;

  /**
   * Reached only from bind after every lookup has succeeded, so no null ever reaches a field. The
   * parameter order must match the argument list in bind exactly: swapping two parameters of the
   * same type, such as two of the many TextViews, still compiles but binds views to the wrong
   * fields.
   */
  private FragmentMeJxYkbBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull CarouselView3 cvDailyTask,
      @NonNull FrameLayout flContent, @NonNull ImageButton ivBack, @NonNull ImageView ivEdit,
      @NonNull ImageView ivUserLogo, @NonNull ImageView ivUserLogoInReview,
      @NonNull ImageView ivUserLogoWarning, @NonNull LinearLayout llIntegral,
      @NonNull LinearLayout llLayoutCommmon, @NonNull LinearLayout llLayoutDailyTask,
      @NonNull LinearLayout llLayoutMore, @NonNull LinearLayout llLayoutReporter,
      @NonNull LinearLayout llNewBean, @NonNull LinearLayout llUid,
      @NonNull LinearLayout llUserInfoContainer, @NonNull RecyclerView rvAqSlide,
      @NonNull RecyclerView rvCard, @NonNull RecyclerView rvCommon,
      @NonNull RecyclerView rvDailyTask, @NonNull RecyclerView rvMore,
      @NonNull RecyclerView rvReporter, @NonNull TextView tvIntegralPrompt,
      @NonNull TextView tvLevel, @NonNull TextView tvMeIntegralPrompt,
      @NonNull TextView tvMediaHome, @NonNull TextView tvNewBeansDetail,
      @NonNull TextView tvPassport, @NonNull TextView tvScoreDetail, @NonNull TextView tvSetting,
      @NonNull TextView tvUid, @NonNull TextView tvUseIntegral, @NonNull TextView tvUserNameInReview,
      @NonNull TextView tvUsername, @NonNull TextView tvVerifyGo,
      @NonNull ActivitySignInView vActivitySignIn, @NonNull ImageView vHeadBg,
      @NonNull View vHeadBottom) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.cvDailyTask = cvDailyTask;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.ivUserLogo = ivUserLogo;
    this.ivUserLogoInReview = ivUserLogoInReview;
    this.ivUserLogoWarning = ivUserLogoWarning;
    this.llIntegral = llIntegral;
    this.llLayoutCommmon = llLayoutCommmon;
    this.llLayoutDailyTask = llLayoutDailyTask;
    this.llLayoutMore = llLayoutMore;
    this.llLayoutReporter = llLayoutReporter;
    this.llNewBean = llNewBean;
    this.llUid = llUid;
    this.llUserInfoContainer = llUserInfoContainer;
    this.rvAqSlide = rvAqSlide;
    this.rvCard = rvCard;
    this.rvCommon = rvCommon;
    this.rvDailyTask = rvDailyTask;
    this.rvMore = rvMore;
    this.rvReporter = rvReporter;
    this.tvIntegralPrompt = tvIntegralPrompt;
    this.tvLevel = tvLevel;
    this.tvMeIntegralPrompt = tvMeIntegralPrompt;
    this.tvMediaHome = tvMediaHome;
    this.tvNewBeansDetail = tvNewBeansDetail;
    this.tvPassport = tvPassport;
    this.tvScoreDetail = tvScoreDetail;
    this.tvSetting = tvSetting;
    this.tvUid = tvUid;
    this.tvUseIntegral = tvUseIntegral;
    this.tvUserNameInReview = tvUserNameInReview;
    this.tvUsername = tvUsername;
    this.tvVerifyGo = tvVerifyGo;
    this.vActivitySignIn = vActivitySignIn;
    this.vHeadBg = vHeadBg;
    this.vHeadBottom = vHeadBottom;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, so callers can use scroll-view
   * methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view bind received, not a copy or a new inflation.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container; use the
   * three-argument form when the result goes into a known ViewGroup.
   */
  @NonNull
  public static FragmentMeJxYkbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeJxYkbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. LayoutInflater would
    // otherwise return the parent instead of the new layout root, and bind would then search and
    // cast the wrong view. The parent is still passed so that the root's layout attributes produce
    // LayoutParams suited to it.
    View root = inflater.inflate(R.layout.fragment_me_jx_ykb, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so a true attachToParent requires a non-null
      // parent; with a null parent this call throws NullPointerException.
      parent.addView(root);
    }
    // bind receives the layout root itself, whether or not it was just added to parent.
    return bind(root);
  }

  /**
   * Works on any root inflated by other means, such as a view a fragment already holds. rootView
   * must be the fragment_me_jx_ykb root, because ids are searched below it and it is cast to
   * NestedScrollView.
   */
  @NonNull
  public static FragmentMeJxYkbBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error below.
    int id;
    // The return at the end of this labeled block is its only normal exit; each break jumps to the
    // error code with id still holding the failed lookup. For example, if cl_container,
    // cv_daily_task and fl_content are found but iv_back is absent, id stays R.id.iv_back and the
    // later lookups never run, so the message names iv_back even when tv_level is missing too.
    missingId: {
      id = R.id.cl_container;
      // findChildViewById returns a generic type inferred from the variable, so a view of another
      // class under this id fails with ClassCastException at this assignment instead of yielding
      // null.
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cv_daily_task;
      CarouselView3 cvDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (cvDailyTask == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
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

      id = R.id.ll_integral;
      LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.ll_layout_commmon;
      LinearLayout llLayoutCommmon = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutCommmon == null) {
        break missingId;
      }

      id = R.id.ll_layout_daily_task;
      LinearLayout llLayoutDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutDailyTask == null) {
        break missingId;
      }

      id = R.id.ll_layout_more;
      LinearLayout llLayoutMore = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutMore == null) {
        break missingId;
      }

      id = R.id.ll_layout_reporter;
      LinearLayout llLayoutReporter = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutReporter == null) {
        break missingId;
      }

      id = R.id.ll_new_bean;
      LinearLayout llNewBean = ViewBindings.findChildViewById(rootView, id);
      if (llNewBean == null) {
        break missingId;
      }

      id = R.id.ll_uid;
      LinearLayout llUid = ViewBindings.findChildViewById(rootView, id);
      if (llUid == null) {
        break missingId;
      }

      id = R.id.ll_user_info_container;
      LinearLayout llUserInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfoContainer == null) {
        break missingId;
      }

      id = R.id.rv_aq_slide;
      RecyclerView rvAqSlide = ViewBindings.findChildViewById(rootView, id);
      if (rvAqSlide == null) {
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

      id = R.id.rv_daily_task;
      RecyclerView rvDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyTask == null) {
        break missingId;
      }

      id = R.id.rv_more;
      RecyclerView rvMore = ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.rv_reporter;
      RecyclerView rvReporter = ViewBindings.findChildViewById(rootView, id);
      if (rvReporter == null) {
        break missingId;
      }

      id = R.id.tv_integral_prompt;
      TextView tvIntegralPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralPrompt == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_me_integral_prompt;
      TextView tvMeIntegralPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvMeIntegralPrompt == null) {
        break missingId;
      }

      id = R.id.tv_media_home;
      TextView tvMediaHome = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaHome == null) {
        break missingId;
      }

      id = R.id.tv_new_beans_detail;
      TextView tvNewBeansDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNewBeansDetail == null) {
        break missingId;
      }

      id = R.id.tv_passport;
      TextView tvPassport = ViewBindings.findChildViewById(rootView, id);
      if (tvPassport == null) {
        break missingId;
      }

      id = R.id.tv_score_detail;
      TextView tvScoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreDetail == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      TextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.tv_use_integral;
      TextView tvUseIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvUseIntegral == null) {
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

      // This id is camelCase, unlike the snake_case ids around it, and the lookup depends on the
      // layout keeping that exact form.
      id = R.id.tvVerifyGo;
      TextView tvVerifyGo = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyGo == null) {
        break missingId;
      }

      id = R.id.v_activity_sign_in;
      ActivitySignInView vActivitySignIn = ViewBindings.findChildViewById(rootView, id);
      if (vActivitySignIn == null) {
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

      // The cast runs only after all 38 child lookups succeed. A root of another class therefore
      // passes every lookup and then throws ClassCastException here, not the missing-view error.
      return new FragmentMeJxYkbBinding((NestedScrollView) rootView, clContainer, cvDailyTask,
          flContent, ivBack, ivEdit, ivUserLogo, ivUserLogoInReview, ivUserLogoWarning, llIntegral,
          llLayoutCommmon, llLayoutDailyTask, llLayoutMore, llLayoutReporter, llNewBean, llUid,
          llUserInfoContainer, rvAqSlide, rvCard, rvCommon, rvDailyTask, rvMore, rvReporter,
          tvIntegralPrompt, tvLevel, tvMeIntegralPrompt, tvMediaHome, tvNewBeansDetail, tvPassport,
          tvScoreDetail, tvSetting, tvUid, tvUseIntegral, tvUserNameInReview, tvUsername,
          tvVerifyGo, vActivitySignIn, vHeadBg, vHeadBottom);
    }
    // Turns the int id into its full resource name, ending in a form such as id/iv_back, so the
    // error names a layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so a caller that wants to detect a layout
    // lacking these views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
