/*
 * Binds the layout_header_calender layout: a LinearLayout root holding two ImageViews, a
 * RecyclerView and a TextView. The root is also exposed as llCalendarContainer. inflate hands the
 * inflated root to bind, which looks up iv_all, iv_calendar, rv_date and tv_month in that order
 * and throws NullPointerException naming the first one it cannot find.
 */
package com.dravator.basic.news.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.news.R;

public final class LayoutHeaderCalenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivCalendar;

  /**
   * Refers to the same object as getRoot; bind takes it from rootView instead of looking up a
   * child.
   */
  @NonNull
  public final LinearLayout llCalendarContainer;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final TextView tvMonth;

  private LayoutHeaderCalenderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAll,
      @NonNull ImageView ivCalendar, @NonNull LinearLayout llCalendarContainer,
      @NonNull RecyclerView rvDate, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.ivAll = ivAll;
    this.ivCalendar = ivCalendar;
    this.llCalendarContainer = llCalendarContainer;
    this.rvDate = rvDate;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that parent only shapes the root's layout params. With attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_header_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderCalenderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_all;
      ImageView ivAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView ivCalendar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      // The container is the root itself, so it is taken by cast with no lookup and can never
      // cause the missing-view exception. id still holds iv_calendar here, but it is reassigned
      // before the next check, so a later failure reports the correct name.
      LinearLayout llCalendarContainer = (LinearLayout) rootView;

      id = R.id.rv_date;
      RecyclerView rvDate = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      return new LayoutHeaderCalenderBinding((LinearLayout) rootView, ivAll, ivCalendar,
          llCalendarContainer, rvDate, tvMonth);
    }
    // For example, if iv_all and iv_calendar exist but rv_date does not, id holds rv_date at the
    // break, and that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
