/*
 * Wraps layout_middle_nav, a LinearLayout root holding a MagicIndicator and a ViewPager2, and
 * exposes them through final fields. inflate builds the tree and passes it to bind. bind looks up
 * indicator, then casts the root as rlItemRoot, then looks up viewPager2_channel, and builds the
 * instance only if both children exist. The binding only holds the views; it does not link the
 * indicator to the pager.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.core.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutMiddleNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final ViewPager2 viewPager2Channel;

  private LayoutMiddleNavBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull LinearLayout rlItemRoot,
      @NonNull ViewPager2 viewPager2Channel) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.rlItemRoot = rlItemRoot;
    this.viewPager2Channel = viewPager2Channel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiddleNavBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the first absent child. If
    // indicator exists but viewPager2_channel does not, the message names viewPager2_channel.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The root cast sits between the two lookups. A root that is not a LinearLayout therefore
      // fails only after indicator was found, and before the pager is searched.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.viewPager2_channel;
      ViewPager2 viewPager2Channel = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Channel == null) {
        break missingId;
      }

      return new LayoutMiddleNavBinding((LinearLayout) rootView, indicator, rlItemRoot,
          viewPager2Channel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMiddleNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiddleNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that inflate returns this layout's root, not the parent.
    View root = inflater.inflate(R.layout.layout_middle_nav, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }
}
