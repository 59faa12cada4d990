/*
 * Gives typed access to the item_calendar_week layout: a LinearLayout root holding a day
 * container, a card and three text views for day, lunar and week values. inflate builds the tree
 * and passes its root to bind. bind looks up the five children in the order llDay, mcvDay, tvDay,
 * tvLunar, tvWeek and hands them to the private constructor. If any of them is absent, it throws
 * instead.
 */
package com.dravator.basic.news.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.news.R;

public final class ItemCalendarWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final MaterialCardView mcvDay;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvWeek;

  /**
   * Reached only from bind, so every field is non-null and fixed for the life of the binding.
   */
  private ItemCalendarWeekBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDay,
      @NonNull MaterialCardView mcvDay, @NonNull TextView tvDay, @NonNull TextView tvLunar,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.llDay = llDay;
    this.mcvDay = mcvDay;
    this.tvDay = tvDay;
    this.tvLunar = tvLunar;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps bind working on the item root. parent only shapes the layout params, and
    // addView attaches afterwards. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_calendar_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarWeekBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // Each null lookup breaks out to the throw with id left at the failing ID. With tvDay and
    // tvWeek both absent, the message names tvDay, since the checks run top to bottom.
    missingId: {
      id = R.id.llDay;
      LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.mcvDay;
      MaterialCardView mcvDay = ViewBindings.findChildViewById(rootView, id);
      if (mcvDay == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvLunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Otherwise ClassCastException is
      // thrown after all lookups succeed.
      return new ItemCalendarWeekBinding((LinearLayout) rootView, llDay, mcvDay, tvDay, tvLunar,
          tvWeek);
    }
    // Converts the numeric ID to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
