/*
 * Binds the activity_light_house layout to a LinearLayout root and four typed children: two
 * ImageButtons, a TextView and a FrameLayout. The inflate overloads create the view tree and
 * delegate to bind, which finds each child by id and returns a complete holder. If any id is
 * missing, bind raises an exception naming the first one that failed, so no instance ever holds a
 * null field.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.me.R;

public final class ActivityLightHouseBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageButton leftBtn;

  public final FrameLayout lightHouseContent;

  public final ImageButton rightBtn;

  public final TextView titleTv;

  /**
   * Private: bind is the only caller and has already null-checked all four children.
   */
  private ActivityLightHouseBinding(LinearLayout rootView,
      ImageButton leftBtn, FrameLayout lightHouseContent,
      ImageButton rightBtn, TextView titleTv) {
    this.rootView = rootView;
    this.leftBtn = leftBtn;
    this.lightHouseContent = lightHouseContent;
    this.rightBtn = rightBtn;
    this.titleTv = titleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityLightHouseBinding inflate(LayoutInflater inflater) {
    // The root returns unattached and without parent-derived layout params, leaving placement to
    // the caller.
    return inflate(inflater, null, false);
  }

  public static ActivityLightHouseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root rather than parent; the explicit
    // addView below does the attaching, and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_light_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLightHouseBinding bind(View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out here with id still set to the failing resource, which the code
    // after the block reports.
    missingId: {
      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.light_house_content;
      FrameLayout lightHouseContent = ViewBindings.findChildViewById(rootView, id);
      if (lightHouseContent == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageButton rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless rootView is this layout's LinearLayout root.
      return new ActivityLightHouseBinding((LinearLayout) rootView, leftBtn, lightHouseContent,
          rightBtn, titleTv);
    }
    // Example: if right_btn is missing, id holds R.id.right_btn, so the message names right_btn
    // and title_tv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
