/*
 * Inflates or wraps the priralor_layout_politics_head layout and exposes eleven of its children as
 * public fields, with the LinearLayout root returned by getRoot. Both inflate overloads end in
 * bind, which looks up each child by ID under the root and calls the private constructor only
 * after every lookup succeeds. A binding therefore exists only when all children were found. A
 * layout without one of them makes bind throw a NullPointerException naming that resource, instead
 * of producing a partly filled binding.
 */
package com.dravator.politics.gy.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.politics.gy.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class PriralorLayoutPoliticsHeadBinding implements ViewBinding {
  /**
   * getRoot returns this. It is typed as LinearLayout because bind casts the given root to that
   * class, so a root of any other class fails there with ClassCastException.
   */
  private final LinearLayout rootView;

  public final CommonCarouselView banner;

  public final ViewPager2 imgChannel;

  public final RCImageView ivAcceptance;

  public final RCImageView ivFinish;

  public final TextView tvReply;

  public final TextView tvTotalAccepted;

  public final TextView tvTotalAcceptedValue;

  public final TextView tvTotalSettlement;

  public final TextView tvTotalSettlementValue;

  /**
   * Typed as a plain View, so the lookup accepts whatever view class the layout uses for this ID.
   */
  public final View vCenter;

  public final ImageView viewReply;

  /**
   * Private, so bind is the only way in. Each field is assigned once here and is non-null, because
   * bind calls this only after all lookups return a view.
   */
  private PriralorLayoutPoliticsHeadBinding(LinearLayout rootView,
      CommonCarouselView banner, ViewPager2 imgChannel,
      RCImageView ivAcceptance, RCImageView ivFinish, TextView tvReply,
      TextView tvTotalAccepted, TextView tvTotalAcceptedValue,
      TextView tvTotalSettlement, TextView tvTotalSettlementValue,
      View vCenter, ImageView viewReply) {
    this.rootView = rootView;
    this.banner = banner;
    this.imgChannel = imgChannel;
    this.ivAcceptance = ivAcceptance;
    this.ivFinish = ivFinish;
    this.tvReply = tvReply;
    this.tvTotalAccepted = tvTotalAccepted;
    this.tvTotalAcceptedValue = tvTotalAcceptedValue;
    this.tvTotalSettlement = tvTotalSettlement;
    this.tvTotalSettlementValue = tvTotalSettlementValue;
    this.vCenter = vCenter;
    this.viewReply = viewReply;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PriralorLayoutPoliticsHeadBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  public static PriralorLayoutPoliticsHeadBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step. So attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.priralor_layout_politics_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PriralorLayoutPoliticsHeadBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // This is a labeled block. Each failed lookup breaks out past the return, and id still holds
    // the ID that was being looked up when the break happened.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches below the root, not the root itself. Its generic result is cast
      // to the declared type on assignment, so a child with this ID but another class throws
      // ClassCastException here rather than reaching the constructor.
      CommonCarouselView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.img_channel;
      ViewPager2 imgChannel = ViewBindings.findChildViewById(rootView, id);
      if (imgChannel == null) {
        break missingId;
      }

      id = R.id.iv_acceptance;
      RCImageView ivAcceptance = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceptance == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      RCImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_total_accepted;
      TextView tvTotalAccepted = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAccepted == null) {
        break missingId;
      }

      id = R.id.tv_total_accepted_value;
      TextView tvTotalAcceptedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAcceptedValue == null) {
        break missingId;
      }

      id = R.id.tv_total_settlement;
      TextView tvTotalSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSettlement == null) {
        break missingId;
      }

      id = R.id.tv_total_settlement_value;
      TextView tvTotalSettlementValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSettlementValue == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.view_reply;
      ImageView viewReply = ViewBindings.findChildViewById(rootView, id);
      if (viewReply == null) {
        break missingId;
      }

      return new PriralorLayoutPoliticsHeadBinding((LinearLayout) rootView, banner, imgChannel,
          ivAcceptance, ivFinish, tvReply, tvTotalAccepted, tvTotalAcceptedValue,
          tvTotalSettlement, tvTotalSettlementValue, vCenter, viewReply);
    }
    // Reached only through a break. For example, if the layout has no tv_reply, id was last set to
    // R.id.tv_reply, and getResourceName turns it into the full package:type/entry name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
