/*
 * Ties the rmcb_activity_checker_select2 layout to typed fields for its LinearLayout root and four
 * required children, among them a MagicIndicator and a NoScrollViewPager. inflate builds the tree
 * and bind resolves the children in a fixed order. bind either returns a complete binding or
 * throws NullPointerException that names the first id it could not find.
 */
package com.dravator.rmcb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.rmcb.R;
import com.dravator.rmcb.common.widget.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class RmcbActivityCheckerSelect2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Only bind calls this constructor, so every reference passed in has already been checked as
   * non-null.
   */
  private RmcbActivityCheckerSelect2Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backRl, @NonNull ImageView closeIv,
      @NonNull MagicIndicator magicIndicator, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.closeIv = closeIv;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbActivityCheckerSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams until the
    // caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityCheckerSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root; passing true would make
    // inflate return the parent instead.
    View root = inflater.inflate(R.layout.rmcb_activity_checker_select2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityCheckerSelect2Binding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    missingId: {
      // The layout id is back_rl while the field is backRl, so searches in the layout XML need the
      // underscore form.
      id = R.id.back_rl;
      RelativeLayout backRl = ViewBindings.findChildViewById(rootView, id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The view under this id must be a NoScrollViewPager; any other class throws
      // ClassCastException here.
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new RmcbActivityCheckerSelect2Binding((LinearLayout) rootView, backRl, closeIv,
          magicIndicator, viewPager);
    }
    // Only the first missing id is reported, even if later ones would also have failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
