/*
 * Gives typed access to the views of the wallet layout, whose root is a ConstraintLayout. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each required
 * child by id and hands them all to the private constructor. Because only bind calls that
 * constructor, a binding exists only when every listed view was found. The root itself is exposed
 * twice: through getRoot and through the llLayoutWallet field.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutWalletHuizhouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelinetHorizontal;

  /**
   * This is the same object as rootView. bind casts the root itself instead of searching for a
   * child, so this field and getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llLayoutWallet;

  @NonNull
  public final LinearLayout llWalletMore;

  @NonNull
  public final RCImageView rcBg;

  @NonNull
  public final RecyclerView rvWallet;

  @NonNull
  public final TextView tvWalletTitle;

  private LayoutWalletHuizhouBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelinetHorizontal, @NonNull ConstraintLayout llLayoutWallet,
      @NonNull LinearLayout llWalletMore, @NonNull RCImageView rcBg, @NonNull RecyclerView rvWallet,
      @NonNull TextView tvWalletTitle) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelinetHorizontal = guidelinetHorizontal;
    this.llLayoutWallet = llLayoutWallet;
    this.llWalletMore = llWalletMore;
    this.rcBg = rcBg;
    this.rvWallet = rvWallet;
    this.tvWalletTitle = tvWalletTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletHuizhouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletHuizhouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. parent is passed only so the inflater can build
    // matching layout params. Attaching happens separately below, so bind receives the inflated
    // root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.layout_wallet_huizhou, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletHuizhouBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id goes into the error below.
    int id;
    missingId: {
      id = R.id.guideline_end;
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

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the three guidelines have already been found.
      ConstraintLayout llLayoutWallet = (ConstraintLayout) rootView;

      id = R.id.ll_wallet_more;
      LinearLayout llWalletMore = ViewBindings.findChildViewById(rootView, id);
      if (llWalletMore == null) {
        break missingId;
      }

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

      id = R.id.tv_wallet_title;
      TextView tvWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTitle == null) {
        break missingId;
      }

      return new LayoutWalletHuizhouBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, guidelinetHorizontal, llLayoutWallet, llWalletMore, rcBg, rvWallet,
          tvWalletTitle);
    }
    // This is reached only through a break, so id still holds the last id tried. getResourceName
    // turns it into a full package:type/entry name. For example, if rv_wallet is absent, the
    // message ends in id/rv_wallet, even if tv_wallet_title is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
