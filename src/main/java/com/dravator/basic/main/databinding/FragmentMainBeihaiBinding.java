/*
 * Inflates fragment_main_beihai and binds its FrameLayout root with six child views, among them a
 * header LinearLayout, a MagicIndicator and a CpnViewPager. inflate delegates to bind, which
 * resolves each child by ID in a fixed order. bind either returns a binding whose fields are all
 * non-null or throws, naming the first missing ID. The fields are final and set only through the
 * private constructor.
 */
package com.dravator.basic.main.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CpnViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMainBeihaiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivEarnSeashell;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layoutHomeHeader;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CpnViewPager viewPager;

  /**
   * Performs no checks, because bind only calls it once every argument has been found.
   */
  private FragmentMainBeihaiBinding(@NonNull FrameLayout rootView, @NonNull EmptyLayout emptyView,
      @NonNull ImageView ivEarnSeashell, @NonNull ImageView ivScan, @NonNull ImageView ivSearch,
      @NonNull LinearLayout layoutHomeHeader, @NonNull MagicIndicator magicIndicator,
      @NonNull CpnViewPager viewPager) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivEarnSeashell = ivEarnSeashell;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.layoutHomeHeader = layoutHomeHeader;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBeihaiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout width and height attributes are not turned into
    // LayoutParams at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBeihaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching happens afterwards so that bind receives
    // the FrameLayout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_main_beihai, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBeihaiBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it identifies exactly the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.empty_view;
      // Searches the root's children and their descendants, but not the root, and returns the
      // first match in child order.
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_earn_seashell;
      ImageView ivEarnSeashell = ViewBindings.findChildViewById(rootView, id);
      if (ivEarnSeashell == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_home_header;
      LinearLayout layoutHomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeHeader == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The view with ID view_pager must be a CpnViewPager. A plain ViewPager there would
      // fail the typed lookup's cast.
      CpnViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast comes after all six lookups, so a root that is not a FrameLayout fails only
      // once every child has been found.
      return new FragmentMainBeihaiBinding((FrameLayout) rootView, emptyView, ivEarnSeashell,
          ivScan, ivSearch, layoutHomeHeader, magicIndicator, viewPager);
    }
    // For example, with empty_view through iv_search all found and layout_home_header absent, id
    // holds R.id.layout_home_header, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
