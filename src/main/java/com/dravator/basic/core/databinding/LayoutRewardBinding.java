/*
 * Binds the reward layout, a RelativeLayout root containing an AppreciatesLayout, a LinearLayout
 * and two TextViews, to typed fields. Both inflate overloads end in bind, which looks up the
 * children in a fixed order. bind either returns a binding with no null fields or throws naming
 * the first missing id.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.AppreciatesLayout;

public final class LayoutRewardBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppreciatesLayout appreciatesLayout;

  public final TextView appreciatesTv;

  public final LinearLayout baseAppreciatesLayout;

  /**
   * The same object as rootView under another name.
   */
  public final RelativeLayout rlReward;

  public final TextView tvReward;

  private LayoutRewardBinding(RelativeLayout rootView,
      AppreciatesLayout appreciatesLayout, TextView appreciatesTv,
      LinearLayout baseAppreciatesLayout, RelativeLayout rlReward,
      TextView tvReward) {
    this.rootView = rootView;
    this.appreciatesLayout = appreciatesLayout;
    this.appreciatesTv = appreciatesTv;
    this.baseAppreciatesLayout = baseAppreciatesLayout;
    this.rlReward = rlReward;
    this.tvReward = tvReward;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutRewardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutRewardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the parent only supplies layout params; the addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutRewardBinding bind(View rootView) {
    int id;
    // On a break id still holds the resource just searched for, which the code after this block
    // reports.
    missingId: {
      id = R.id.appreciates_layout;
      AppreciatesLayout appreciatesLayout = ViewBindings.findChildViewById(rootView, id);
      if (appreciatesLayout == null) {
        break missingId;
      }

      id = R.id.appreciates_tv;
      TextView appreciatesTv = ViewBindings.findChildViewById(rootView, id);
      if (appreciatesTv == null) {
        break missingId;
      }

      id = R.id.base_appreciates_layout;
      LinearLayout baseAppreciatesLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseAppreciatesLayout == null) {
        break missingId;
      }

      // Cast from rootView because findChildViewById skips the root; a root of another type throws
      // ClassCastException here after three lookups have passed.
      RelativeLayout rlReward = (RelativeLayout) rootView;

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      return new LayoutRewardBinding((RelativeLayout) rootView, appreciatesLayout, appreciatesTv,
          baseAppreciatesLayout, rlReward, tvReward);
    }
    // For example, if only tv_reward is absent, the three earlier lookups and the cast pass and
    // the message names tv_reward.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
