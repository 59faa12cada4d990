/*
 * Wraps the LinearLayout header built from priralor_layout_answer_politics_head. It exposes four
 * RCImageViews, a MagicIndicator, a ViewPager2, a reply TextView and ImageView, and a plain View.
 * inflate hands the new root to bind. bind looks up all nine children in a fixed order and creates
 * the binding only if none is missing. A caller holding both the indicator and the ViewPager2 can
 * link them after bind returns; nothing here links them.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.politics.gy.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds nine views of R.layout.priralor_layout_answer_politics_head, including a ViewPager2 paired
 * with a MagicIndicator; all are required.
 */
public final class PriralorLayoutAnswerPoliticsHeadBinding implements ViewBinding {
  /**
   * getRoot returns this view, which is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivWzbk;

  @NonNull
  public final RCImageView ivWzhf;

  @NonNull
  public final RCImageView ivZjl;

  @NonNull
  public final MagicIndicator subColumnIndicator;

  @NonNull
  public final RCImageView topImg;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final View vCenter2;

  @NonNull
  public final ViewPager2 viewPager2Channel;

  @NonNull
  public final ImageView viewReply;

  private PriralorLayoutAnswerPoliticsHeadBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivWzbk, @NonNull RCImageView ivWzhf, @NonNull RCImageView ivZjl,
      @NonNull MagicIndicator subColumnIndicator, @NonNull RCImageView topImg,
      @NonNull TextView tvReply, @NonNull View vCenter2, @NonNull ViewPager2 viewPager2Channel,
      @NonNull ImageView viewReply) {
    this.rootView = rootView;
    this.ivWzbk = ivWzbk;
    this.ivWzhf = ivWzhf;
    this.ivZjl = ivZjl;
    this.subColumnIndicator = subColumnIndicator;
    this.topImg = topImg;
    this.tvReply = tvReply;
    this.vCenter2 = vCenter2;
    this.viewPager2Channel = viewPager2Channel;
    this.viewReply = viewReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriralorLayoutAnswerPoliticsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriralorLayoutAnswerPoliticsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and does not attach. The addView below
    // attaches when attachToParent is true, so the view is never added twice.
    View root = inflater.inflate(R.layout.priralor_layout_answer_politics_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriralorLayoutAnswerPoliticsHeadBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing one can be named.
    int id;
    // The nine lookups run in the listed order, and the first null breaks here with id naming it.
    // For example, if the first four are found but topImg is not, the exception names topImg and
    // the last four ids are never searched.
    missingId: {
      id = R.id.iv_wzbk;
      RCImageView ivWzbk = ViewBindings.findChildViewById(rootView, id);
      if (ivWzbk == null) {
        break missingId;
      }

      id = R.id.iv_wzhf;
      RCImageView ivWzhf = ViewBindings.findChildViewById(rootView, id);
      if (ivWzhf == null) {
        break missingId;
      }

      id = R.id.iv_zjl;
      RCImageView ivZjl = ViewBindings.findChildViewById(rootView, id);
      if (ivZjl == null) {
        break missingId;
      }

      id = R.id.sub_column_indicator;
      MagicIndicator subColumnIndicator = ViewBindings.findChildViewById(rootView, id);
      if (subColumnIndicator == null) {
        break missingId;
      }

      id = R.id.topImg;
      RCImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.v_center2;
      // The lookup is typed as plain View, so any view class carrying v_center2 in the layout
      // satisfies it.
      View vCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (vCenter2 == null) {
        break missingId;
      }

      // The same id name is used in PriralorLayoutMainHeadBinding, each resolved within its own root.
      id = R.id.viewPager2_channel;
      ViewPager2 viewPager2Channel = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Channel == null) {
        break missingId;
      }

      id = R.id.view_reply;
      ImageView viewReply = ViewBindings.findChildViewById(rootView, id);
      if (viewReply == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new PriralorLayoutAnswerPoliticsHeadBinding((LinearLayout) rootView, ivWzbk, ivWzhf,
          ivZjl, subColumnIndicator, topImg, tvReply, vCenter2, viewPager2Channel, viewReply);
    }
    // getResourceName gives the qualified form (package, type and entry), so the message tells
    // which package's id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
