/*
 * Wraps the LinearLayout main header. It exposes a CommonCarouselView banner, two RCImageViews, a
 * MagicIndicator with a ViewPager2, four TextViews for the accepted and settlement totals (each a
 * label and a value), and a plain View. inflate creates the layout and passes its root to bind.
 * bind looks up all ten children in a fixed order and either returns a binding holding every one
 * or throws with the first missing id. No view is configured here; callers fill the texts and set
 * up the carousel and pager.
 */
package com.dravator.politics.gy.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.politics.gy.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds ten views of R.layout.priralor_layout_main_head: a carousel, two images, an indicator with
 * its ViewPager2, four totals text views and a spacer view.
 */
public final class PriralorLayoutMainHeadBinding implements ViewBinding {
  /**
   * getRoot returns this view, which is the view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonCarouselView banner;

  @NonNull
  public final RCImageView ivAcceptance;

  @NonNull
  public final RCImageView ivFinish;

  @NonNull
  public final MagicIndicator subColumnIndicator;

  @NonNull
  public final TextView tvTotalAccepted;

  @NonNull
  public final TextView tvTotalAcceptedValue;

  @NonNull
  public final TextView tvTotalSettlement;

  @NonNull
  public final TextView tvTotalSettlementValue;

  @NonNull
  public final View vCenter;

  @NonNull
  public final ViewPager2 viewPager2Channel;

  private PriralorLayoutMainHeadBinding(@NonNull LinearLayout rootView,
      @NonNull CommonCarouselView banner, @NonNull RCImageView ivAcceptance,
      @NonNull RCImageView ivFinish, @NonNull MagicIndicator subColumnIndicator,
      @NonNull TextView tvTotalAccepted, @NonNull TextView tvTotalAcceptedValue,
      @NonNull TextView tvTotalSettlement, @NonNull TextView tvTotalSettlementValue,
      @NonNull View vCenter, @NonNull ViewPager2 viewPager2Channel) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivAcceptance = ivAcceptance;
    this.ivFinish = ivFinish;
    this.subColumnIndicator = subColumnIndicator;
    this.tvTotalAccepted = tvTotalAccepted;
    this.tvTotalAcceptedValue = tvTotalAcceptedValue;
    this.tvTotalSettlement = tvTotalSettlement;
    this.tvTotalSettlementValue = tvTotalSettlementValue;
    this.vCenter = vCenter;
    this.viewPager2Channel = viewPager2Channel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriralorLayoutMainHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriralorLayoutMainHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching root, though parent still provides its layout
    // params. The addView below attaches root only when attachToParent is true.
    View root = inflater.inflate(R.layout.priralor_layout_main_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriralorLayoutMainHeadBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing one can be named.
    int id;
    // Ten lookups run in the listed order. The first null breaks here, leaving id at that lookup
    // and skipping the rest. For example, if banner through tv_total_accepted_value are found but
    // tv_total_settlement is not, the message names tv_total_settlement.
    missingId: {
      id = R.id.banner;
      CommonCarouselView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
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

      id = R.id.sub_column_indicator;
      MagicIndicator subColumnIndicator = ViewBindings.findChildViewById(rootView, id);
      if (subColumnIndicator == null) {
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
      // Typed as plain View, so any view class with v_center passes.
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      // This is the last lookup, so a layout missing both this id and an earlier one reports the
      // earlier one.
      id = R.id.viewPager2_channel;
      ViewPager2 viewPager2Channel = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Channel == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new PriralorLayoutMainHeadBinding((LinearLayout) rootView, banner, ivAcceptance, ivFinish,
          subColumnIndicator, tvTotalAccepted, tvTotalAcceptedValue, tvTotalSettlement,
          tvTotalSettlementValue, vCenter, viewPager2Channel);
    }
    // Reached only by a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
