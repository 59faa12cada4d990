/*
 * Wraps the layout_item_viewpager2 layout: a LinearLayout root around a single ViewPager2 found by
 * id. Both inflate overloads end in bind, which returns a binding holding the pager or throws if
 * the pager is absent.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.main.R;

public final class LayoutItemViewpager2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 viewPager2Channel;

  private LayoutItemViewpager2Binding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 viewPager2Channel) {
    this.rootView = rootView;
    this.viewPager2Channel = viewPager2Channel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemViewpager2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemViewpager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the view joins it in the next step when attachToParent
    // is true, and bind then works on the same root either way.
    View root = inflater.inflate(R.layout.layout_item_viewpager2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemViewpager2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // With only one lookup, the failure path can only ever name viewPager2_channel; a view of
      // another type under that id throws ClassCastException instead.
      id = R.id.viewPager2_channel;
      ViewPager2 viewPager2Channel = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Channel == null) {
        break missingId;
      }

      return new LayoutItemViewpager2Binding((LinearLayout) rootView, viewPager2Channel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
