/*
 * Gives typed, direct references to the views of the fragment_six_shuang layout, so callers can
 * reach them without repeated lookups. Callers get an instance from one of the two inflate
 * methods, which build the view tree from the layout resource, or from bind when the tree already
 * exists. Both routes end in bind. It finds each of the fourteen child views by id and throws a
 * NullPointerException naming the first one that is absent; otherwise it passes them to the
 * private constructor. Every field is final and set once, so a new view tree needs a new instance.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class FragmentSixShuangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are declared, and looked up in bind, in alphabetical order of their names, so the Three
   * fields come before the Two fields.
   */
  @NonNull
  public final FrameLayout flHomeAtlasOne;

  @NonNull
  public final FrameLayout flHomeAtlasThree;

  @NonNull
  public final FrameLayout flHomeAtlasTwo;

  @NonNull
  public final RCImageView ivHomeAtlasOne;

  @NonNull
  public final RCImageView ivHomeAtlasThree;

  @NonNull
  public final RCImageView ivHomeAtlasTwo;

  @NonNull
  public final View textBg;

  @NonNull
  public final TextView tvBigLongTitle;

  @NonNull
  public final TextView tvBigShortTitle;

  @NonNull
  public final TextView tvSmallBottomLongTitle;

  @NonNull
  public final TextView tvSmallBottomShortTitle;

  @NonNull
  public final TextView tvSmallTopLongTitle;

  @NonNull
  public final TextView tvSmallTopShortTitle;

  @NonNull
  public final TextView tvTab;

  /**
   * Private, so only bind can build an instance, and only after it has found every view; the
   * constructor stores its arguments without further checks.
   */
  private FragmentSixShuangBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHomeAtlasOne, @NonNull FrameLayout flHomeAtlasThree,
      @NonNull FrameLayout flHomeAtlasTwo, @NonNull RCImageView ivHomeAtlasOne,
      @NonNull RCImageView ivHomeAtlasThree, @NonNull RCImageView ivHomeAtlasTwo,
      @NonNull View textBg, @NonNull TextView tvBigLongTitle, @NonNull TextView tvBigShortTitle,
      @NonNull TextView tvSmallBottomLongTitle, @NonNull TextView tvSmallBottomShortTitle,
      @NonNull TextView tvSmallTopLongTitle, @NonNull TextView tvSmallTopShortTitle,
      @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.flHomeAtlasOne = flHomeAtlasOne;
    this.flHomeAtlasThree = flHomeAtlasThree;
    this.flHomeAtlasTwo = flHomeAtlasTwo;
    this.ivHomeAtlasOne = ivHomeAtlasOne;
    this.ivHomeAtlasThree = ivHomeAtlasThree;
    this.ivHomeAtlasTwo = ivHomeAtlasTwo;
    this.textBg = textBg;
    this.tvBigLongTitle = tvBigLongTitle;
    this.tvBigShortTitle = tvBigShortTitle;
    this.tvSmallBottomLongTitle = tvSmallBottomLongTitle;
    this.tvSmallBottomShortTitle = tvSmallBottomShortTitle;
    this.tvSmallTopLongTitle = tvSmallTopLongTitle;
    this.tvSmallTopShortTitle = tvSmallTopShortTitle;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers get the
    // root without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentSixShuangBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root, so the layout_
    // attributes on the root element are ignored; use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSixShuangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can create the root's layout params from it;
    // attachToRoot is always false here, and attaching is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_six_shuang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSixShuangBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants, not the root itself, and returns
      // null when nothing matches. Its result is cast to the declared type at the assignment, so a
      // view of another class throws ClassCastException here instead of taking the missing-id
      // path.
      id = R.id.fl_home_atlas_one;
      FrameLayout flHomeAtlasOne = ViewBindings.findChildViewById(rootView, id);
      if (flHomeAtlasOne == null) {
        break missingId;
      }

      // Lookups stop at the first failure, so the message names one id only: if
      // fl_home_atlas_three and fl_home_atlas_two are both absent, id still holds
      // fl_home_atlas_three when the block is left.
      id = R.id.fl_home_atlas_three;
      FrameLayout flHomeAtlasThree = ViewBindings.findChildViewById(rootView, id);
      if (flHomeAtlasThree == null) {
        break missingId;
      }

      id = R.id.fl_home_atlas_two;
      FrameLayout flHomeAtlasTwo = ViewBindings.findChildViewById(rootView, id);
      if (flHomeAtlasTwo == null) {
        break missingId;
      }

      id = R.id.iv_home_atlas_one;
      RCImageView ivHomeAtlasOne = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAtlasOne == null) {
        break missingId;
      }

      id = R.id.iv_home_atlas_three;
      RCImageView ivHomeAtlasThree = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAtlasThree == null) {
        break missingId;
      }

      id = R.id.iv_home_atlas_two;
      RCImageView ivHomeAtlasTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAtlasTwo == null) {
        break missingId;
      }

      id = R.id.text_bg;
      View textBg = ViewBindings.findChildViewById(rootView, id);
      if (textBg == null) {
        break missingId;
      }

      id = R.id.tv_big_long_title;
      TextView tvBigLongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigLongTitle == null) {
        break missingId;
      }

      id = R.id.tv_big_short_title;
      TextView tvBigShortTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigShortTitle == null) {
        break missingId;
      }

      id = R.id.tv_small_bottom_long_title;
      TextView tvSmallBottomLongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallBottomLongTitle == null) {
        break missingId;
      }

      id = R.id.tv_small_bottom_short_title;
      TextView tvSmallBottomShortTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallBottomShortTitle == null) {
        break missingId;
      }

      id = R.id.tv_small_top_long_title;
      TextView tvSmallTopLongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTopLongTitle == null) {
        break missingId;
      }

      id = R.id.tv_small_top_short_title;
      TextView tvSmallTopShortTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTopShortTitle == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root throws
      // ClassCastException here, after all fourteen lookups have succeeded.
      return new FragmentSixShuangBinding((ConstraintLayout) rootView, flHomeAtlasOne,
          flHomeAtlasThree, flHomeAtlasTwo, ivHomeAtlasOne, ivHomeAtlasThree, ivHomeAtlasTwo,
          textBg, tvBigLongTitle, tvBigShortTitle, tvSmallBottomLongTitle, tvSmallBottomShortTitle,
          tvSmallTopLongTitle, tvSmallTopShortTitle, tvTab);
    }
    // Reached only by a break, so id holds the failing id; getResourceName turns it into the
    // package:id/entry form, and a missing tv_tab gives a message ending in id/tv_tab. The local
    // name may match the block label because Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
