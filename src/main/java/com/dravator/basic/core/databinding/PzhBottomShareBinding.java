/*
 * Holds typed references to the views of the pzh_bottom_share layout, whose root is a FrameLayout,
 * so callers reach its text views, RecyclerViews, RangeBar and four nested bindings without
 * repeated lookups. The inflate overloads turn the layout resource into a view tree and hand its
 * root to bind. bind finds every required child by ID in a fixed order, then either builds the
 * binding or throws for the first ID it cannot find. Four children are wrapped in their own
 * binding classes during bind, so their inner views are reached through those objects. Every field
 * is final, so an instance never changes after bind returns.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.RangeBar;
import com.dravator.basic.core.R;

public final class PzhBottomShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView fontA;

  @NonNull
  public final TextView fontABig;

  @NonNull
  public final FrameLayout layoutInvisibleView;

  @NonNull
  public final LinearLayout layoutSharePosterSmallImage;

  @NonNull
  public final LinearLayout llTvSize;

  @NonNull
  public final RecyclerView pzhSharePosterRv;

  @NonNull
  public final RangeBar rangeBar;

  @NonNull
  public final TextView shareCancel;

  @NonNull
  public final RecyclerView shareContainerRecycler;

  /**
   * Not a view but a binding built around the child found at share_miniprogram_info; that child's
   * inner views are reached through this object's fields.
   */
  @NonNull
  public final LayoutMiniprogramInfoBinding shareMiniprogramInfo;

  @NonNull
  public final LinearLayout tvChangeFont;

  /**
   * Wraps the child at view_small_share_small; the next two fields do the same for
   * view_small_share_small_3 and view_small_share_small_big.
   */
  @NonNull
  public final PzhSmallBottomPosterShareSmallBinding viewSmallShareSmall;

  @NonNull
  public final PzhSmallBottomPosterShare3Binding viewSmallShareSmall3;

  @NonNull
  public final PzhSamllBottomPosterShareBigBinding viewSmallShareSmallBig;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * was found.
   */
  private PzhBottomShareBinding(@NonNull FrameLayout rootView, @NonNull TextView fontA,
      @NonNull TextView fontABig, @NonNull FrameLayout layoutInvisibleView,
      @NonNull LinearLayout layoutSharePosterSmallImage, @NonNull LinearLayout llTvSize,
      @NonNull RecyclerView pzhSharePosterRv, @NonNull RangeBar rangeBar,
      @NonNull TextView shareCancel, @NonNull RecyclerView shareContainerRecycler,
      @NonNull LayoutMiniprogramInfoBinding shareMiniprogramInfo, @NonNull LinearLayout tvChangeFont,
      @NonNull PzhSmallBottomPosterShareSmallBinding viewSmallShareSmall,
      @NonNull PzhSmallBottomPosterShare3Binding viewSmallShareSmall3,
      @NonNull PzhSamllBottomPosterShareBigBinding viewSmallShareSmallBig) {
    this.rootView = rootView;
    this.fontA = fontA;
    this.fontABig = fontABig;
    this.layoutInvisibleView = layoutInvisibleView;
    this.layoutSharePosterSmallImage = layoutSharePosterSmallImage;
    this.llTvSize = llTvSize;
    this.pzhSharePosterRv = pzhSharePosterRv;
    this.rangeBar = rangeBar;
    this.shareCancel = shareCancel;
    this.shareContainerRecycler = shareContainerRecycler;
    this.shareMiniprogramInfo = shareMiniprogramInfo;
    this.tvChangeFont = tvChangeFont;
    this.viewSmallShareSmall = viewSmallShareSmall;
    this.viewSmallShareSmall3 = viewSmallShareSmall3;
    this.viewSmallShareSmallBig = viewSmallShareSmallBig;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzhBottomShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzhBottomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater.inflate would otherwise return the
    // parent instead of the new root; passing parent still lets the root take layout params from
    // it.
    View root = inflater.inflate(R.layout.pzh_bottom_share, parent, false);
    // Attaching afterwards keeps root pointing at the layout's own view; passing true with a null
    // parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout; it is cast to FrameLayout only at the end, so a root
   * of another class that still holds every ID fails with ClassCastException rather than the
   * missing-ID message.
   */
  @NonNull
  public static PzhBottomShareBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the ID that failed; lookups
      // after the first failure never run.
      id = R.id.font_a;
      TextView fontA = ViewBindings.findChildViewById(rootView, id);
      if (fontA == null) {
        break missingId;
      }

      id = R.id.font_a_big;
      TextView fontABig = ViewBindings.findChildViewById(rootView, id);
      if (fontABig == null) {
        break missingId;
      }

      id = R.id.layout_invisible_view;
      FrameLayout layoutInvisibleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvisibleView == null) {
        break missingId;
      }

      id = R.id.layout_share_poster_small_image;
      LinearLayout layoutSharePosterSmallImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSharePosterSmallImage == null) {
        break missingId;
      }

      id = R.id.ll_tv_size;
      LinearLayout llTvSize = ViewBindings.findChildViewById(rootView, id);
      if (llTvSize == null) {
        break missingId;
      }

      id = R.id.pzh_share_poster_rv;
      RecyclerView pzhSharePosterRv = ViewBindings.findChildViewById(rootView, id);
      if (pzhSharePosterRv == null) {
        break missingId;
      }

      id = R.id.rangeBar;
      RangeBar rangeBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeBar == null) {
        break missingId;
      }

      id = R.id.share_cancel;
      TextView shareCancel = ViewBindings.findChildViewById(rootView, id);
      if (shareCancel == null) {
        break missingId;
      }

      id = R.id.share_container_recycler;
      RecyclerView shareContainerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shareContainerRecycler == null) {
        break missingId;
      }

      id = R.id.share_miniprogram_info;
      // Found as a plain View because only its nested binding uses it; that binding is built at
      // once, before the remaining lookups run.
      View shareMiniprogramInfo = ViewBindings.findChildViewById(rootView, id);
      if (shareMiniprogramInfo == null) {
        break missingId;
      }
      LayoutMiniprogramInfoBinding binding_shareMiniprogramInfo = LayoutMiniprogramInfoBinding.bind(shareMiniprogramInfo);

      id = R.id.tv_change_font;
      LinearLayout tvChangeFont = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeFont == null) {
        break missingId;
      }

      id = R.id.view_small_share_small;
      View viewSmallShareSmall = ViewBindings.findChildViewById(rootView, id);
      if (viewSmallShareSmall == null) {
        break missingId;
      }
      PzhSmallBottomPosterShareSmallBinding binding_viewSmallShareSmall = PzhSmallBottomPosterShareSmallBinding.bind(viewSmallShareSmall);

      id = R.id.view_small_share_small_3;
      View viewSmallShareSmall3 = ViewBindings.findChildViewById(rootView, id);
      if (viewSmallShareSmall3 == null) {
        break missingId;
      }
      PzhSmallBottomPosterShare3Binding binding_viewSmallShareSmall3 = PzhSmallBottomPosterShare3Binding.bind(viewSmallShareSmall3);

      id = R.id.view_small_share_small_big;
      View viewSmallShareSmallBig = ViewBindings.findChildViewById(rootView, id);
      if (viewSmallShareSmallBig == null) {
        break missingId;
      }
      PzhSamllBottomPosterShareBigBinding binding_viewSmallShareSmallBig = PzhSamllBottomPosterShareBigBinding.bind(viewSmallShareSmallBig);

      // Reached only when all fourteen lookups succeeded.
      return new PzhBottomShareBinding((FrameLayout) rootView, fontA, fontABig, layoutInvisibleView,
          layoutSharePosterSmallImage, llTvSize, pzhSharePosterRv, rangeBar, shareCancel,
          shareContainerRecycler, binding_shareMiniprogramInfo, tvChangeFont,
          binding_viewSmallShareSmall, binding_viewSmallShareSmall3, binding_viewSmallShareSmallBig);
    }
    // getResourceName turns the int ID into its package:type/name form; for example, if only
    // share_cancel is absent, id still holds R.id.share_cancel and the message ends in
    // id/share_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
