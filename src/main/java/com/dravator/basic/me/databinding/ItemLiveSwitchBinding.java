/*
 * Binds the item_live_switch layout's LinearLayout root to an ImageView and two TextViews. Both
 * inflate overloads produce the view tree and delegate to bind, which resolves the three children
 * once, in order, and reports the first one missing.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.me.R;

public final class ItemLiveSwitchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivPlay;

  public final TextView tvDuration;

  public final TextView tvTitle;

  private ItemLiveSwitchBinding(LinearLayout rootView, ImageView ivPlay,
      TextView tvDuration, TextView tvTitle) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemLiveSwitchBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes from XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  public static ItemLiveSwitchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLiveSwitchBinding bind(View rootView) {
    // Each failed lookup breaks out to the error below with the missing id.
    int id;
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, so every field of the new binding
      // is non-null.
      return new ItemLiveSwitchBinding((LinearLayout) rootView, ivPlay, tvDuration, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, e.g. ending in id/tv_duration if that view alone is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
