/*
 * Binds the font-size setting layout, whose root is a LinearLayout, to ten typed children, among
 * them a RangeBar and an ImageButton. inflate builds R.layout.activity_size_setting and passes the
 * root to bind. bind looks the children up from font_a to tv_title and stores them through the
 * private constructor only if all ten are found. A missing view makes bind throw a
 * NullPointerException with that view's resource name.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.RangeBar;
import com.dravator.basic.me.R;

public final class ActivitySizeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fontA;

  @NonNull
  public final TextView fontABig;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout llTvSize;

  /**
   * Found under the id rangeBar, which bind references as R.id.rangeBar; renaming either side
   * means updating that reference.
   */
  @NonNull
  public final RangeBar rangeBar;

  /**
   * Typed as LinearLayout, not TextView: bind casts the view at tv_change_font to LinearLayout, so
   * that id must point to a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout tvChangeFont;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow bind's lookup order, so a new view needs a field, a parameter here and a
   * lookup in bind, added together.
   */
  private ActivitySizeSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView fontA,
      @NonNull TextView fontABig, @NonNull ImageButton ibBack, @NonNull LinearLayout llTvSize,
      @NonNull RangeBar rangeBar, @NonNull LinearLayout tvChangeFont, @NonNull TextView tvConfirm,
      @NonNull TextView tvDetail, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fontA = fontA;
    this.fontABig = fontABig;
    this.ibBack = ibBack;
    this.llTvSize = llTvSize;
    this.rangeBar = rangeBar;
    this.tvChangeFont = tvChangeFont;
    this.tvConfirm = tvConfirm;
    this.tvDetail = tvDetail;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySizeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySizeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // casts; attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_size_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySizeSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break from this block jumps to the throw. If ib_back and tv_time were both missing,
    // ib_back is reported, because it is checked earlier.
    missingId: {
      id = R.id.font_a;
      TextView fontA = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fontA == null) {
        break missingId;
      }

      id = R.id.font_a_big;
      TextView fontABig = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fontABig == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ll_tv_size;
      LinearLayout llTvSize = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTvSize == null) {
        break missingId;
      }

      id = R.id.rangeBar;
      RangeBar rangeBar = (RangeBar) ViewBindings.findChildViewById(rootView, id);
      if (rangeBar == null) {
        break missingId;
      }

      id = R.id.tv_change_font;
      LinearLayout tvChangeFont = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvChangeFont == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivitySizeSettingBinding((LinearLayout) rootView, fontA, fontABig, ibBack,
          llTvSize, rangeBar, tvChangeFont, tvConfirm, tvDetail, tvTime, tvTitle);
    }
    // id holds the failing lookup, and getResourceName gives its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
