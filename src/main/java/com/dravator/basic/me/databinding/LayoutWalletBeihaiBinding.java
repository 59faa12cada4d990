/*
 * Gives typed access to the wallet layout: three Guidelines, an RCImageView, a RecyclerView and
 * two TextViews under a ConstraintLayout root. inflate inflates layout_wallet_beihai and passes
 * the root to bind, which can also wrap a tree from elsewhere. bind checks the three guidelines,
 * then rc_bg, rv_wallet, tv_wallet_more and tv_wallet_title. It takes llLayoutWallet from the root
 * itself, so llLayoutWallet and getRoot() are one object. A missing child aborts with
 * NullPointerException naming its id, so no field is ever null.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutWalletBeihaiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guidelines must be found as children like any other view; a layout lacking any of them
   * fails bind.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelinetHorizontal;

  @NonNull
  public final ConstraintLayout llLayoutWallet;

  /**
   * rc_bg must resolve to an RCImageView or subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RCImageView rcBg;

  @NonNull
  public final RecyclerView rvWallet;

  @NonNull
  public final TextView tvWalletMore;

  @NonNull
  public final TextView tvWalletTitle;

  /**
   * Only bind calls this; llLayoutWallet and rootView receive the same view.
   */
  private LayoutWalletBeihaiBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelinetHorizontal, @NonNull ConstraintLayout llLayoutWallet,
      @NonNull RCImageView rcBg, @NonNull RecyclerView rvWallet, @NonNull TextView tvWalletMore,
      @NonNull TextView tvWalletTitle) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelinetHorizontal = guidelinetHorizontal;
    this.llLayoutWallet = llLayoutWallet;
    this.rcBg = rcBg;
    this.rvWallet = rvWallet;
    this.tvWalletMore = tvWalletMore;
    this.tvWalletTitle = tvWalletTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletBeihaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached; callers attach getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletBeihaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs; a given parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.layout_wallet_beihai, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletBeihaiBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.guideline_end;
      // The search covers the whole subtree of rootView, not only direct children.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelinet_horizontal;
      Guideline guidelinetHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelinetHorizontal == null) {
        break missingId;
      }

      // The root itself carries this id, so it is cast, not searched. A root of another type
      // throws ClassCastException before rc_bg is checked.
      ConstraintLayout llLayoutWallet = (ConstraintLayout) rootView;

      id = R.id.rc_bg;
      RCImageView rcBg = ViewBindings.findChildViewById(rootView, id);
      if (rcBg == null) {
        break missingId;
      }

      id = R.id.rv_wallet;
      RecyclerView rvWallet = ViewBindings.findChildViewById(rootView, id);
      if (rvWallet == null) {
        break missingId;
      }

      id = R.id.tv_wallet_more;
      TextView tvWalletMore = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletMore == null) {
        break missingId;
      }

      id = R.id.tv_wallet_title;
      TextView tvWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTitle == null) {
        break missingId;
      }

      return new LayoutWalletBeihaiBinding((ConstraintLayout) rootView, guidelineEnd, guidelineStart,
          guidelinetHorizontal, llLayoutWallet, rcBg, rvWallet, tvWalletMore, tvWalletTitle);
    }
    // If guideline_start is absent, the block exits right after it and id is R.id.guideline_start.
    // Later ids such as rv_wallet are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
