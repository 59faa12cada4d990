/*
 * Binds the fragment_me_hj layout to typed view references, with a NestedScrollView as the layout
 * root. Both inflate methods produce the view tree from the layout resource and end in bind. bind
 * looks up fifteen required descendants, stopping at the first absent one and throwing an
 * exception that names it. When all are found, it builds the binding through the private
 * constructor. Callers therefore receive either a fully populated, immutable set of references or
 * an exception, never a partly filled binding.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class FragmentMeHjBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is reachable only via getRoot, which returns it as
   * NestedScrollView rather than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView barrierLlCollect;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivUserLogo;

  @NonNull
  public final ImageView ivUserLogoWarning;

  @NonNull
  public final TextView llComment;

  @NonNull
  public final LinearLayout llCommon;

  @NonNull
  public final TextView llSubscribe;

  @NonNull
  public final RecyclerView meRecycleOtherFunction;

  @NonNull
  public final ImageView systemSettings;

  @NonNull
  public final TextView tvModifyInfo;

  @NonNull
  public final TextView tvReadHistory;

  @NonNull
  public final TextView tvUsername;

  /**
   * Declared as plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View vHeadBg;

  /**
   * Only bind calls this, after every reference has been checked for null. That is what makes the
   * NonNull annotations on the public fields hold.
   */
  private FragmentMeHjBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView barrierLlCollect, @NonNull ConstraintLayout clHead,
      @NonNull ImageButton ivBack, @NonNull ImageView ivScan, @NonNull ImageView ivUserLogo,
      @NonNull ImageView ivUserLogoWarning, @NonNull TextView llComment,
      @NonNull LinearLayout llCommon, @NonNull TextView llSubscribe,
      @NonNull RecyclerView meRecycleOtherFunction, @NonNull ImageView systemSettings,
      @NonNull TextView tvModifyInfo, @NonNull TextView tvReadHistory,
      @NonNull TextView tvUsername, @NonNull View vHeadBg) {
    this.rootView = rootView;
    this.barrierLlCollect = barrierLlCollect;
    this.clHead = clHead;
    this.ivBack = ivBack;
    this.ivScan = ivScan;
    this.ivUserLogo = ivUserLogo;
    this.ivUserLogoWarning = ivUserLogoWarning;
    this.llComment = llComment;
    this.llCommon = llCommon;
    this.llSubscribe = llSubscribe;
    this.meRecycleOtherFunction = meRecycleOtherFunction;
    this.systemSettings = systemSettings;
    this.tvModifyInfo = tvModifyInfo;
    this.tvReadHistory = tvReadHistory;
    this.tvUsername = tvUsername;
    this.vHeadBg = vHeadBg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeHjBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container. The resulting root has no layout params from a
    // parent and is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeHjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the root pick up layout params suited to
    // that container, while the call still returns the layout's own NestedScrollView root, which
    // bind requires. Attachment happens in the next step instead. A true attachToParent with a
    // null parent would fail at addView, so callers must supply a parent in that case.
    View root = inflater.inflate(R.layout.fragment_me_hj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeHjBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The label lets each missing view jump straight to the error code below. Because id is
    // assigned before each lookup, it always identifies the view that failed. For instance, if
    // iv_scan is absent, the three earlier lookups succeed and id is R.id.iv_scan at the break.
    missingId: {
      id = R.id.barrier_ll_collect;
      // Searches the children of the root for this id. The generic return is cast to TextView
      // here, so a view with this id but a different class raises ClassCastException rather than
      // taking the missing-view path.
      TextView barrierLlCollect = ViewBindings.findChildViewById(rootView, id);
      if (barrierLlCollect == null) {
        break missingId;
      }

      id = R.id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.iv_user_logo_warning;
      ImageView ivUserLogoWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogoWarning == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      TextView llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_common;
      LinearLayout llCommon = ViewBindings.findChildViewById(rootView, id);
      if (llCommon == null) {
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

      id = R.id.system_settings;
      ImageView systemSettings = ViewBindings.findChildViewById(rootView, id);
      if (systemSettings == null) {
        break missingId;
      }

      id = R.id.tv_modify_info;
      TextView tvModifyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyInfo == null) {
        break missingId;
      }

      id = R.id.tv_read_history;
      TextView tvReadHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvReadHistory == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.v_head_bg;
      // Typed as View, so any view class with this id is accepted here.
      View vHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (vHeadBg == null) {
        break missingId;
      }

      // All fifteen children were found. The cast requires the inflated or supplied root to be a
      // NestedScrollView.
      return new FragmentMeHjBinding((NestedScrollView) rootView, barrierLlCollect, clHead, ivBack,
          ivScan, ivUserLogo, ivUserLogoWarning, llComment, llCommon, llSubscribe,
          meRecycleOtherFunction, systemSettings, tvModifyInfo, tvReadHistory, tvUsername, vHeadBg
          );
    }
    // The resource name comes from the root's own Resources and takes the package:type/entry form.
    // The thrown NullPointerException therefore tells a caller exactly which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
