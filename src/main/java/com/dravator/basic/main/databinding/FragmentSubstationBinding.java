/*
 * Binds the fragment_substation layout, a RelativeLayout root holding back and search images, an
 * RCImageView, a SlidingTabLayout, a ViewPager and an empty-state layout, to final typed fields.
 * Both inflate methods end in bind. It looks up each view by id in a fixed order and either builds
 * the binding through the private constructor or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.EmptyLayout;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class FragmentSubstationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This EmptyLayout is imported from a different package than the EmptyLayout used by the other
   * bindings here, so the layout must declare that class at this id or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RCImageView ivMainColumnBg;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SlidingTabLayout slidingTab;

  @NonNull
  public final ViewPager viewPager;

  private FragmentSubstationBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull ImageView ivBack,
      @NonNull RCImageView ivMainColumnBg, @NonNull ImageView ivSearch,
      @NonNull SlidingTabLayout slidingTab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivBack = ivBack;
    this.ivMainColumnBg = ivMainColumnBg;
    this.ivSearch = ivSearch;
    this.slidingTab = slidingTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubstationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with no attach; the root's layout_ attributes then have no parent to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubstationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attachToRoot stays false, and attaching
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_substation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubstationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // emptyLayout is checked first, so its absence is reported even if later views are also
      // missing. The ids here mix camelCase and snake_case, and each must match the layout's id
      // exactly.
      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_main_column_bg;
      RCImageView ivMainColumnBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMainColumnBg == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The tab strip and the pager are found independently; bind does not connect them to each
      // other.
      id = R.id.sliding_tab;
      SlidingTabLayout slidingTab = ViewBindings.findChildViewById(rootView, id);
      if (slidingTab == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must also be a RelativeLayout for this
      // cast to pass.
      return new FragmentSubstationBinding((RelativeLayout) rootView, emptyLayout, ivBack,
          ivMainColumnBg, ivSearch, slidingTab, viewPager);
    }
    // id still holds the value set just before the failed lookup, so the message names the view
    // that broke the chain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
