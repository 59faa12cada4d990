/*
 * Inflates or binds the sc_item_bbs layout and holds its LinearLayout root, the ImageView iv_tick
 * and the TextView tv_name. Both inflate overloads delegate to bind, which finds each child once
 * and keeps it in a final field. If either child is missing, bind throws a NullPointerException
 * naming the first id it could not find.
 */
package net.dravator.topics.databinding;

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

import net.dravator.topics.R;

public final class ScItemBbsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvName;

  private ScItemBbsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTick,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivTick = ivTick;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemBbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutParams come from the parent when one is given, while the attach itself waits for
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sc_item_bbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemBbsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      // iv_tick is looked up first, so a layout missing both children is reported as missing
      // iv_tick.
      id = R.id.iv_tick;
      ImageView ivTick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ScItemBbsBinding((LinearLayout) rootView, ivTick, tvName);
    }
    // Reached only after a break, with id naming the failed lookup; getResourceName gives its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
