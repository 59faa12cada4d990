/*
 * Binds the views of the fragment_main_second_floor layout to typed fields so callers reach them
 * without doing their own lookups. Callers get an instance from one of the inflate methods, which
 * build the layout and hand its root to bind. They can also call bind directly on a root view they
 * already hold. bind looks up every required child by id in a fixed order and fails on the first
 * absent one. Only a fully resolved set reaches the private constructor, so each public field is
 * non-null for the instance's life.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.TwoLevelRefreshHeaderViewEmpty;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CpnViewPager;
import com.dravator.basic.main.widget.CustomTitleBar;

/**
 * Holds one final reference per required view plus the root. A freshly inflated copy of the layout
 * needs a new binding, because these fields stay pointed at the views they were first bound to.
 */
public final class FragmentMainSecondFloorBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as RelativeLayout because bind casts the
   * root to that type before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TwoLevelRefreshHeaderViewEmpty classicsHeader;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivDropTwoLevel;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSecondBg;

  @NonNull
  public final ImageView ivSecondBottomBg;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final LinearLayout llTwoLevel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTopBg;

  @NonNull
  public final FrameLayout secondFloorContent;

  @NonNull
  public final TwoLevelHeader srlHeader;

  @NonNull
  public final TextView tvRefreshLabel;

  @NonNull
  public final TextView tvTwoLabel;

  @NonNull
  public final CpnViewPager viewPager;

  /**
   * Only reached from bind after every lookup succeeded. It stores the arguments as given and does
   * no checks of its own, so any new caller must supply non-null views itself.
   */
  private FragmentMainSecondFloorBinding(@NonNull RelativeLayout rootView,
      @NonNull TwoLevelRefreshHeaderViewEmpty classicsHeader,
      @NonNull CustomTitleBar customTitleBar, @NonNull EmptyLayout emptyView,
      @NonNull ImageView ivDropTwoLevel, @NonNull ImageView ivLogo, @NonNull ImageView ivRefresh,
      @NonNull ImageView ivSecondBg, @NonNull ImageView ivSecondBottomBg,
      @NonNull LinearLayout llRefresh, @NonNull LinearLayout llTwoLevel,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTopBg,
      @NonNull FrameLayout secondFloorContent, @NonNull TwoLevelHeader srlHeader,
      @NonNull TextView tvRefreshLabel, @NonNull TextView tvTwoLabel,
      @NonNull CpnViewPager viewPager) {
    this.rootView = rootView;
    this.classicsHeader = classicsHeader;
    this.customTitleBar = customTitleBar;
    this.emptyView = emptyView;
    this.ivDropTwoLevel = ivDropTwoLevel;
    this.ivLogo = ivLogo;
    this.ivRefresh = ivRefresh;
    this.ivSecondBg = ivSecondBg;
    this.ivSecondBottomBg = ivSecondBottomBg;
    this.llRefresh = llRefresh;
    this.llTwoLevel = llTwoLevel;
    this.refreshLayout = refreshLayout;
    this.rlTopBg = rlTopBg;
    this.secondFloorContent = secondFloorContent;
    this.srlHeader = srlHeader;
    this.tvRefreshLabel = tvRefreshLabel;
    this.tvTwoLabel = tvTwoLabel;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same RelativeLayout that bind received, so the caller can place it in a fragment
   * or attach it to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. Without a parent, the inflater does
   * not apply the root's layout_* attributes from the XML.
   */
  @NonNull
  public static FragmentMainSecondFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSecondFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the inflater returns the
    // layout's own root rather than the parent. The parent is still passed so the root gets layout
    // params built for that parent type.
    View root = inflater.inflate(R.layout.fragment_main_second_floor, parent, false);
    // Attachment is done by hand here. If attachToParent is true while parent is null, addView
    // throws a NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing, bind throws with the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMainSecondFloorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // Completing this block means every lookup succeeded and a binding is returned. Any break
    // skips the return and falls through to the error path below. Lookups search the root's
    // descendants, so an id carried by the root itself would not be found here.
    missingId: {
      id = R.id.classics_header;
      TwoLevelRefreshHeaderViewEmpty classicsHeader = ViewBindings.findChildViewById(rootView, id);
      if (classicsHeader == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_drop_two_level;
      ImageView ivDropTwoLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivDropTwoLevel == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_second_bg;
      ImageView ivSecondBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondBg == null) {
        break missingId;
      }

      id = R.id.iv_second_bottom_bg;
      ImageView ivSecondBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondBottomBg == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.ll_two_level;
      LinearLayout llTwoLevel = ViewBindings.findChildViewById(rootView, id);
      if (llTwoLevel == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_top_bg;
      RelativeLayout rlTopBg = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBg == null) {
        break missingId;
      }

      id = R.id.second_floor_content;
      FrameLayout secondFloorContent = ViewBindings.findChildViewById(rootView, id);
      if (secondFloorContent == null) {
        break missingId;
      }

      id = R.id.srl_header;
      TwoLevelHeader srlHeader = ViewBindings.findChildViewById(rootView, id);
      if (srlHeader == null) {
        break missingId;
      }

      id = R.id.tv_refresh_label;
      TextView tvRefreshLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshLabel == null) {
        break missingId;
      }

      id = R.id.tv_two_label;
      TextView tvTwoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoLabel == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CpnViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a RelativeLayout
      // therefore fails with a ClassCastException rather than the missing-view error.
      return new FragmentMainSecondFloorBinding((RelativeLayout) rootView, classicsHeader,
          customTitleBar, emptyView, ivDropTwoLevel, ivLogo, ivRefresh, ivSecondBg, ivSecondBottomBg,
          llRefresh, llTwoLevel, refreshLayout, rlTopBg, secondFloorContent, srlHeader,
          tvRefreshLabel, tvTwoLabel, viewPager);
    }
    // Example: if classics_header, custom_title_bar, empty_view and iv_drop_two_level are found
    // but iv_logo is not, id still holds R.id.iv_logo. This call then yields its full resource
    // name, ending in id/iv_logo.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with the resource name appended, so the message points at
    // the exact id instead of a bare null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
