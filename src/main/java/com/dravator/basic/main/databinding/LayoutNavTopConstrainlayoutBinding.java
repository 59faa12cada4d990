/*
 * Binds the layout_nav_top_constrainlayout layout, a ConstraintLayout root with image views,
 * relative and linear containers, text views, a MagicIndicator and a ViewFlipper, each exposed as
 * a final public field. The one-argument inflate delegates to the three-argument inflate, which
 * always routes the inflated view through bind. bind casts the root first and then resolves
 * eighteen children one after another. The binding is constructed only if every lookup returns
 * non-null. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutNavTopConstrainlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind fills this with the root itself, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout constrainLayout;

  @NonNull
  public final ImageView ivNavTop1;

  @NonNull
  public final ImageView ivNavTop2;

  /**
   * Held as a RelativeLayout despite the iv prefix of its name. Code treating it as an ImageView
   * would not compile.
   */
  @NonNull
  public final RelativeLayout ivNavTopIndicator;

  @NonNull
  public final ImageView ivNavTopMiddle;

  @NonNull
  public final ImageView ivNavTopRight1;

  @NonNull
  public final ImageView ivNavTopRight2;

  @NonNull
  public final ImageView ivSearchBox;

  @NonNull
  public final LinearLayout llyNavTopMiddle;

  @NonNull
  public final MagicIndicator magicIndicatorNavTopMiddle;

  @NonNull
  public final RelativeLayout rlyNavTop1;

  @NonNull
  public final RelativeLayout rlyNavTop2;

  @NonNull
  public final RelativeLayout rlyNavTop4;

  @NonNull
  public final RelativeLayout rlyNavTop5;

  @NonNull
  public final RelativeLayout rlyNavTopMiddle;

  @NonNull
  public final TextView searchNavTopMiddle;

  @NonNull
  public final TextView tvChannelNavTopMiddle;

  @NonNull
  public final TextView tvNavTopMiddle;

  /**
   * A ViewFlipper is bound here only as a reference. Nothing in this class adds children to it or
   * starts flipping.
   */
  @NonNull
  public final ViewFlipper vfHotWords;

  /**
   * Twenty positional parameters, many of the same type next to each other, such as ivNavTopRight1
   * and ivNavTopRight2 or rlyNavTop1 through rlyNavTop5. Swapping two same-typed arguments still
   * compiles, so the call in bind must match this order exactly.
   */
  private LayoutNavTopConstrainlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainLayout, @NonNull ImageView ivNavTop1,
      @NonNull ImageView ivNavTop2, @NonNull RelativeLayout ivNavTopIndicator,
      @NonNull ImageView ivNavTopMiddle, @NonNull ImageView ivNavTopRight1,
      @NonNull ImageView ivNavTopRight2, @NonNull ImageView ivSearchBox,
      @NonNull LinearLayout llyNavTopMiddle, @NonNull MagicIndicator magicIndicatorNavTopMiddle,
      @NonNull RelativeLayout rlyNavTop1, @NonNull RelativeLayout rlyNavTop2,
      @NonNull RelativeLayout rlyNavTop4, @NonNull RelativeLayout rlyNavTop5,
      @NonNull RelativeLayout rlyNavTopMiddle, @NonNull TextView searchNavTopMiddle,
      @NonNull TextView tvChannelNavTopMiddle, @NonNull TextView tvNavTopMiddle,
      @NonNull ViewFlipper vfHotWords) {
    this.rootView = rootView;
    this.constrainLayout = constrainLayout;
    this.ivNavTop1 = ivNavTop1;
    this.ivNavTop2 = ivNavTop2;
    this.ivNavTopIndicator = ivNavTopIndicator;
    this.ivNavTopMiddle = ivNavTopMiddle;
    this.ivNavTopRight1 = ivNavTopRight1;
    this.ivNavTopRight2 = ivNavTopRight2;
    this.ivSearchBox = ivSearchBox;
    this.llyNavTopMiddle = llyNavTopMiddle;
    this.magicIndicatorNavTopMiddle = magicIndicatorNavTopMiddle;
    this.rlyNavTop1 = rlyNavTop1;
    this.rlyNavTop2 = rlyNavTop2;
    this.rlyNavTop4 = rlyNavTop4;
    this.rlyNavTop5 = rlyNavTop5;
    this.rlyNavTopMiddle = rlyNavTopMiddle;
    this.searchNavTopMiddle = searchNavTopMiddle;
    this.tvChannelNavTopMiddle = tvChannelNavTopMiddle;
    this.tvNavTopMiddle = tvNavTopMiddle;
    this.vfHotWords = vfHotWords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavTopConstrainlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavTopConstrainlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. The explicit addView below attaches the view, and
    // it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_nav_top_constrainlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavTopConstrainlayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup and before id is assigned. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException rather than reaching the
      // missing-id path.
      ConstraintLayout constrainLayout = (ConstraintLayout) rootView;

      // Lookups run in this fixed order and the first null breaks out. If both iv_nav_top_1 and
      // vf_hot_words are absent, the message names iv_nav_top_1.
      id = R.id.iv_nav_top_1;
      ImageView ivNavTop1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNavTop1 == null) {
        break missingId;
      }

      id = R.id.iv_nav_top_2;
      ImageView ivNavTop2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNavTop2 == null) {
        break missingId;
      }

      id = R.id.iv_nav_top_indicator;
      RelativeLayout ivNavTopIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivNavTopIndicator == null) {
        break missingId;
      }

      id = R.id.iv_nav_top_middle;
      ImageView ivNavTopMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivNavTopMiddle == null) {
        break missingId;
      }

      id = R.id.iv_nav_top_right_1;
      ImageView ivNavTopRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNavTopRight1 == null) {
        break missingId;
      }

      id = R.id.iv_nav_top_right_2;
      ImageView ivNavTopRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNavTopRight2 == null) {
        break missingId;
      }

      id = R.id.iv_search_box;
      ImageView ivSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBox == null) {
        break missingId;
      }

      id = R.id.lly_nav_top_middle;
      LinearLayout llyNavTopMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llyNavTopMiddle == null) {
        break missingId;
      }

      // The generic lookup infers MagicIndicator from the variable type. A view with this id but
      // another class would fail with ClassCastException instead of returning null.
      id = R.id.magic_indicator_nav_top_middle;
      MagicIndicator magicIndicatorNavTopMiddle = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorNavTopMiddle == null) {
        break missingId;
      }

      id = R.id.rly_nav_top_1;
      RelativeLayout rlyNavTop1 = ViewBindings.findChildViewById(rootView, id);
      if (rlyNavTop1 == null) {
        break missingId;
      }

      id = R.id.rly_nav_top_2;
      RelativeLayout rlyNavTop2 = ViewBindings.findChildViewById(rootView, id);
      if (rlyNavTop2 == null) {
        break missingId;
      }

      id = R.id.rly_nav_top_4;
      RelativeLayout rlyNavTop4 = ViewBindings.findChildViewById(rootView, id);
      if (rlyNavTop4 == null) {
        break missingId;
      }

      id = R.id.rly_nav_top_5;
      RelativeLayout rlyNavTop5 = ViewBindings.findChildViewById(rootView, id);
      if (rlyNavTop5 == null) {
        break missingId;
      }

      id = R.id.rly_nav_top_middle;
      RelativeLayout rlyNavTopMiddle = ViewBindings.findChildViewById(rootView, id);
      if (rlyNavTopMiddle == null) {
        break missingId;
      }

      id = R.id.search_nav_top_middle;
      TextView searchNavTopMiddle = ViewBindings.findChildViewById(rootView, id);
      if (searchNavTopMiddle == null) {
        break missingId;
      }

      id = R.id.tv_channel_nav_top_middle;
      TextView tvChannelNavTopMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelNavTopMiddle == null) {
        break missingId;
      }

      id = R.id.tv_nav_top_middle;
      TextView tvNavTopMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavTopMiddle == null) {
        break missingId;
      }

      // This is the last of the eighteen lookups. Passing it means every field below receives a
      // non-null view.
      id = R.id.vf_hot_words;
      ViewFlipper vfHotWords = ViewBindings.findChildViewById(rootView, id);
      if (vfHotWords == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so the first two arguments are the same
      // ConstraintLayout.
      return new LayoutNavTopConstrainlayoutBinding((ConstraintLayout) rootView, constrainLayout,
          ivNavTop1, ivNavTop2, ivNavTopIndicator, ivNavTopMiddle, ivNavTopRight1, ivNavTopRight2,
          ivSearchBox, llyNavTopMiddle, magicIndicatorNavTopMiddle, rlyNavTop1, rlyNavTop2,
          rlyNavTop4, rlyNavTop5, rlyNavTopMiddle, searchNavTopMiddle, tvChannelNavTopMiddle,
          tvNavTopMiddle, vfHotWords);
    }
    // id holds whichever value was assigned just before the failing lookup. getResourceName turns
    // it into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
