/*
 * Binds the item_six_shuang_style layout: a ConstraintLayout root holding a top image, a
 * MagicIndicator, a CarouselViewPager, and title and content text views. bind looks up each child
 * by id and stops at the first one that is absent; otherwise it builds the holder. inflate builds
 * the tree from the layout first and then calls bind.
 */
package com.dravator.basic.core.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;
import com.dravator.carousel.CarouselViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ItemSixShuangStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSixTopImg;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Refers to the same view as rootView, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout shuangRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CarouselViewPager viewPager;

  private ItemSixShuangStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSixTopImg, @NonNull MagicIndicator magicIndicator,
      @NonNull ConstraintLayout shuangRoot, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull CarouselViewPager viewPager) {
    this.rootView = rootView;
    this.ivSixTopImg = ivSixTopImg;
    this.magicIndicator = magicIndicator;
    this.shuangRoot = shuangRoot;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSixShuangStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSixShuangStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root itself. The parent, when given,
    // only shapes the root's layout params, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_six_shuang_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSixShuangStyleBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.iv_six_top_img;
      ImageView ivSixTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSixTopImg == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the search covers only the children of
      // rootView. id is not updated here, since a wrong root type fails with ClassCastException
      // instead of the missing-view message.
      ConstraintLayout shuangRoot = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CarouselViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ItemSixShuangStyleBinding((ConstraintLayout) rootView, ivSixTopImg, magicIndicator,
          shuangRoot, tvContent, tvTitle, viewPager);
    }
    // Example: with iv_six_top_img and magic_indicator present but tv_content absent, id is
    // R.id.tv_content and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
