/*
 * Binds the record layout, a LinearLayout root holding an ImageView, a RelativeLayout and a
 * TextView, to typed fields. The inflate overloads inflate the layout and pass the root to bind.
 * bind throws a NullPointerException naming the first missing id or returns a binding with every
 * field set.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.basic.core.R;

public final class LayoutRecordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivRecordPlay;

  /**
   * The same object as rootView, reachable under this second name.
   */
  public final LinearLayout llRecordParent;

  public final RelativeLayout surfaceContainer;

  public final TextView tvRecordDuration;

  private LayoutRecordBinding(LinearLayout rootView, ImageView ivRecordPlay,
      LinearLayout llRecordParent, RelativeLayout surfaceContainer,
      TextView tvRecordDuration) {
    this.rootView = rootView;
    this.ivRecordPlay = ivRecordPlay;
    this.llRecordParent = llRecordParent;
    this.surfaceContainer = surfaceContainer;
    this.tvRecordDuration = tvRecordDuration;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent supply layout params, while attaching is done by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutRecordBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_record_play;
      ImageView ivRecordPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordPlay == null) {
        break missingId;
      }

      // A cast rather than a lookup, because findChildViewById never returns rootView itself; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llRecordParent = (LinearLayout) rootView;

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.tv_record_duration;
      TextView tvRecordDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDuration == null) {
        break missingId;
      }

      return new LayoutRecordBinding((LinearLayout) rootView, ivRecordPlay, llRecordParent,
          surfaceContainer, tvRecordDuration);
    }
    // Here id holds whichever of the three ids failed, shown in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
