/*
 * Binds the views of the layout_middle_nav_shsj layout, a LinearLayout root holding a
 * MagicIndicator and a ViewPager2, to typed fields. Either inflate overload inflates the layout
 * and hands the root to bind. bind looks up each child by id and builds the binding only when both
 * are found, so every field of a returned binding is non-null.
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

public final class LayoutMiddleNavShsjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager2 viewPager2Channel;

  private LayoutMiddleNavShsjBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ViewPager2 viewPager2Channel) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewPager2Channel = viewPager2Channel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiddleNavShsjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiddleNavShsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // separately with addView, so the inflated root is returned and bound rather than the parent.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_middle_nav_shsj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiddleNavShsjBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Before each lookup, id is set to that view's id, so a break leaves id naming the view that
    // was not found. For example, if indicator resolves but viewPager2_channel does not, the
    // message carries the resource name of viewPager2_channel.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewPager2_channel;
      ViewPager2 viewPager2Channel = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Channel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new LayoutMiddleNavShsjBinding((LinearLayout) rootView, indicator, viewPager2Channel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
