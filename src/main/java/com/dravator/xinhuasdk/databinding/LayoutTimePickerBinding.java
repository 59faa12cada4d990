/*
 * Exposes the views of the layout_time_picker layout: eleven WheelView columns, a top bar
 * RelativeLayout, the timepicker container and three TextViews for cancel, confirm and time. The
 * root is a LinearLayout, unlike the tab layouts, so getRoot and the final cast use that type.
 * Both inflate overloads reach bind, which runs fourteen lookups and either fills every field or
 * throws on the first view it cannot find. The binding only holds references; nothing here sets
 * values on the wheels or handles taps on the cancel and confirm views.
 */
package com.dravator.xinhuasdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.dravator.xinhuasdk.R;

public final class LayoutTimePickerBinding implements ViewBinding {
  /**
   * The root type here is LinearLayout, so a layout whose top-level element changes type makes the
   * cast in bind fail.
   */
  private final LinearLayout rootView;

  public final WheelView bucketEnd;

  public final WheelView bucketStart;

  public final WheelView day;

  public final WheelView hour;

  public final WheelView min;

  public final WheelView month;

  public final RelativeLayout rlTopBar;

  public final WheelView second;

  public final LinearLayout timepicker;

  public final TextView tvCancel;

  public final TextView tvConfirm;

  public final TextView tvTime;

  public final WheelView week;

  public final WheelView year;

  private LayoutTimePickerBinding(LinearLayout rootView, WheelView bucketEnd,
      WheelView bucketStart, WheelView day, WheelView hour, WheelView min, WheelView month,
      RelativeLayout rlTopBar, WheelView second, LinearLayout timepicker, TextView tvCancel,
      TextView tvConfirm, TextView tvTime, WheelView week, WheelView year) {
    this.rootView = rootView;
    this.bucketEnd = bucketEnd;
    this.bucketStart = bucketStart;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.rlTopBar = rlTopBar;
    this.second = second;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTime = tvTime;
    this.week = week;
    this.year = year;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutTimePickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTimePickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params at inflation, and attaching happens through
    // addView when requested; a null parent with attachToParent true throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.layout_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTimePickerBinding bind(View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    // The lookups run in the order bucket_end, bucket_start, day, hour, min, month, rl_top_bar,
    // second, timepicker, tv_cancel, tv_confirm, tv_time, week, year, and that order decides which
    // id the error reports.
    missingId: {
      id = R.id.bucket_end;
      WheelView bucketEnd = ViewBindings.findChildViewById(rootView, id);
      if (bucketEnd == null) {
        break missingId;
      }

      id = R.id.bucket_start;
      WheelView bucketStart = ViewBindings.findChildViewById(rootView, id);
      if (bucketStart == null) {
        break missingId;
      }

      // Example: with both day and week absent, this lookup fails first, so the message names day
      // and the week lookup never runs.
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      // timepicker is looked up as a child of the root, so a view carrying this id only on the
      // root would not be found and would abort the binding here.
      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.week;
      WheelView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // All fourteen references are non-null at this point; the LinearLayout cast is the last step
      // that can fail, with ClassCastException.
      return new LayoutTimePickerBinding((LinearLayout) rootView, bucketEnd, bucketStart, day, hour,
          min, month, rlTopBar, second, timepicker, tvCancel, tvConfirm, tvTime, week, year);
    }
    // id still holds the id of the lookup that broke out of the block, and getResourceName turns
    // it into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
