/*
 * Binds the item_wallet layout, a ConstraintLayout root holding a FrameLayout and two TextViews,
 * to typed fields. Both inflate overloads end in bind, which finds the three children once and
 * throws, naming the first absent one.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.me.R;

public final class ItemWalletBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Separate from tvMoney; bind requires both fl_money and tv_money, each under its own id.
   */
  public final FrameLayout flMoney;

  public final TextView tvContent;

  public final TextView tvMoney;

  private ItemWalletBinding(ConstraintLayout rootView, FrameLayout flMoney,
      TextView tvContent, TextView tvMoney) {
    this.rootView = rootView;
    this.flMoney = flMoney;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemWalletBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemWalletBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; returning the unattached root lets bind cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemWalletBinding bind(View rootView) {
    // Each failed lookup breaks out to the error below with the missing id.
    int id;
    // If fl_money is absent, the break happens at the first lookup, so id is R.id.fl_money and
    // neither TextView is searched.
    missingId: {
      id = R.id.fl_money;
      FrameLayout flMoney = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMoney == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      return new ItemWalletBinding((ConstraintLayout) rootView, flMoney, tvContent, tvMoney);
    }
    // Turns the numeric id into its resource name, e.g. one ending in id/tv_money, for the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
