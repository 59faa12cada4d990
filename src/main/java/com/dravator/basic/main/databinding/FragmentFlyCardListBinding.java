/*
 * Binds the fragment_fly_card_list layout: a ConstraintLayout root holding an ImageView, a
 * RelativeLayout and a ViewPager2, each found by ID. inflate builds the views and passes the root
 * to bind. bind returns a complete binding or throws, naming the first missing ID.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.main.R;

public final class FragmentFlyCardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBlurBg;

  /**
   * Required like the other fields. If the layout lacks rlEmpty, bind throws rather than leave
   * this null.
   */
  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentFlyCardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBlurBg, @NonNull RelativeLayout rlEmpty,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivBlurBg = ivBlurBg;
    this.rlEmpty = rlEmpty;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlyCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlyCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout's root, then attaches it by addView
    // only when asked. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fly_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlyCardListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource ID.
    int id;
    missingId: {
      // Checked first. If both iv_blur_bg and viewPager2 are absent, the message names iv_blur_bg.
      id = R.id.iv_blur_bg;
      ImageView ivBlurBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurBg == null) {
        break missingId;
      }

      id = R.id.rlEmpty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found. getRoot
      // returns this same object.
      return new FragmentFlyCardListBinding((ConstraintLayout) rootView, ivBlurBg, rlEmpty,
          viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
