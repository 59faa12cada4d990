/*
 * Wraps the layout_middle_nav_viewpager layout so callers get its root LinearLayout, a
 * MagicIndicator and an ItemViewPage2 as typed fields instead of repeated lookups. Both inflate
 * overloads end in bind. bind resolves every required child and throws if one is absent, so a
 * returned binding always holds non-null views.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.ItemViewPage2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutMiddleNavViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ItemViewPage2 itemViewpage2;

  /**
   * Not a separate child: bind stores the root view itself here, so rlItemRoot and getRoot() give
   * back the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  private LayoutMiddleNavViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ItemViewPage2 itemViewpage2,
      @NonNull LinearLayout rlItemRoot) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.itemViewpage2 = itemViewpage2;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiddleNavViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiddleNavViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout params, and the view is
    // added explicitly below. When attachToParent is true, parent must be non-null or the addView
    // call throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_middle_nav_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiddleNavViewpagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.item_viewpage2;
      ItemViewPage2 itemViewpage2 = ViewBindings.findChildViewById(rootView, id);
      if (itemViewpage2 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root type fails
      // here with ClassCastException rather than with the missing-id message.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      return new LayoutMiddleNavViewpagerBinding((LinearLayout) rootView, indicator,
          itemViewpage2, rlItemRoot);
    }
    // Turns the numeric id left by the first failed check into its full resource name. For
    // example, if both children are absent, the message names indicator, because that check runs
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
