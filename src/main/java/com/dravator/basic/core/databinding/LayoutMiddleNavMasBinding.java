/*
 * Wraps layout_middle_nav_mas, a LinearLayout root holding a MagicIndicator and a ViewPager2 with
 * the ID viewPager2. inflate creates the tree and hands it to bind. bind looks up indicator, casts
 * the root as rlItemRoot, then looks up viewPager2, and builds the instance only if both children
 * are found. getRoot and rlItemRoot return the same LinearLayout. The binding stores references
 * only and does not connect the indicator to the pager.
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

public final class LayoutMiddleNavMasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final ViewPager2 viewPager2;

  private LayoutMiddleNavMasBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull LinearLayout rlItemRoot,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.rlItemRoot = rlItemRoot;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiddleNavMasBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id names the first child that could not be found. With indicator present and
    // viewPager2 absent, the message names viewPager2.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The root cast runs between the two lookups, so a non-LinearLayout root fails after
      // indicator was found.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new LayoutMiddleNavMasBinding((LinearLayout) rootView, indicator, rlItemRoot,
          viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMiddleNavMasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiddleNavMasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that its own root is returned, and a supplied parent
    // still provides layout parameters.
    View root = inflater.inflate(R.layout.layout_middle_nav_mas, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }
}
