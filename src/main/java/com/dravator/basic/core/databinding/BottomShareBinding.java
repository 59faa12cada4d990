/*
 * Binds the bottom_share layout, whose root is a LinearLayout, to nine final fields, one of which
 * is itself a binding for an included sub-layout. inflate loads the layout, optionally attaches it
 * to a parent, and passes it to bind. bind looks up each id in order. For share_miniprogram_info
 * it finds the included root and wraps it with LayoutMiniprogramInfoBinding.bind before
 * continuing. A missing id ends the lookups and is reported by name in a thrown
 * NullPointerException.
 */
package com.dravator.basic.core.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.widget.RangeBar;
import com.dravator.basic.core.R;

public final class BottomShareBinding implements ViewBinding {
  /**
   * Unlike the poster bindings, the root here is a LinearLayout, and bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView fontA;

  @NonNull
  public final TextView fontABig;

  @NonNull
  public final LinearLayout llTvSize;

  /**
   * RangeBar comes from com.dravator.basic.common.widget. bind casts the found view to it, so the
   * layout must use that class or a subclass for rangeBar.
   */
  @NonNull
  public final RangeBar rangeBar;

  @NonNull
  public final TextView shareCancel;

  @NonNull
  public final RecyclerView shareContainerRecycler;

  /**
   * Holds a nested binding rather than a view. The included layout's own children are reached
   * through this object.
   */
  @NonNull
  public final LayoutMiniprogramInfoBinding shareMiniprogramInfo;

  @NonNull
  public final LinearLayout tvChangeFont;

  /**
   * Only bind constructs instances, after every lookup, including the nested bind, has succeeded.
   */
  private BottomShareBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView fontA, @NonNull TextView fontABig, @NonNull LinearLayout llTvSize,
      @NonNull RangeBar rangeBar, @NonNull TextView shareCancel,
      @NonNull RecyclerView shareContainerRecycler,
      @NonNull LayoutMiniprogramInfoBinding shareMiniprogramInfo,
      @NonNull LinearLayout tvChangeFont) {
    this.rootView = rootView;
    this.divider = divider;
    this.fontA = fontA;
    this.fontABig = fontABig;
    this.llTvSize = llTvSize;
    this.rangeBar = rangeBar;
    this.shareCancel = shareCancel;
    this.shareContainerRecycler = shareContainerRecycler;
    this.shareMiniprogramInfo = shareMiniprogramInfo;
    this.tvChangeFont = tvChangeFont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the LinearLayout root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params because the flag is false. Attaching is done
    // explicitly afterwards.
    View root = inflater.inflate(R.layout.bottom_share, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomShareBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. If divider and rangeBar are both missing, divider is the one
      // reported.
      id = R.id.divider;
      // Typed as View, so any class under the divider id is accepted. Typed lookups below throw
      // ClassCastException on a class mismatch.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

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

      id = R.id.ll_tv_size;
      LinearLayout llTvSize = ViewBindings.findChildViewById(rootView, id);
      if (llTvSize == null) {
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
      // The included layout's root is first found as a plain View. Only its presence is checked
      // here.
      View shareMiniprogramInfo = ViewBindings.findChildViewById(rootView, id);
      if (shareMiniprogramInfo == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates before tv_change_font is checked, and it is
      // not reported through this method's missing-id message.
      LayoutMiniprogramInfoBinding binding__shareMiniprogramInfo = LayoutMiniprogramInfoBinding.bind(shareMiniprogramInfo);

      id = R.id.tv_change_font;
      LinearLayout tvChangeFont = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeFont == null) {
        break missingId;
      }

      // Reached with all lookups and the nested binding complete. The cast requires the layout
      // root to be a LinearLayout.
      return new BottomShareBinding((LinearLayout) rootView, divider, fontA, fontABig, llTvSize,
          rangeBar, shareCancel, shareContainerRecycler, binding__shareMiniprogramInfo, tvChangeFont);
    }
    // id is the last value assigned before the break. For example, R.id.tv_change_font is reported
    // if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
