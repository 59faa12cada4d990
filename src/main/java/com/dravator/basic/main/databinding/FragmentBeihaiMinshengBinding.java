/*
 * Binds the fragment_beihai_minsheng layout, a FrameLayout root holding an EmptyLayout, a tab
 * container, a MagicIndicator and a CpnViewPager, to typed fields. Either inflate overload builds
 * the tree and hands it to bind. bind looks up the four children in order and throws a
 * NullPointerException naming the first one missing, so callers can use every field without null
 * checks.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CpnViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentBeihaiMinshengBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout flTabContainer;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CpnViewPager viewPager;

  /**
   * Private, so fields are set only from views that bind has already checked for null.
   */
  private FragmentBeihaiMinshengBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull FrameLayout flTabContainer,
      @NonNull MagicIndicator magicIndicator, @NonNull CpnViewPager viewPager) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flTabContainer = flTabContainer;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeihaiMinshengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeihaiMinshengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is this root and not the parent.
    // Attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_beihai_minsheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeihaiMinshengBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_tab_container;
      FrameLayout flTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTabContainer == null) {
        break missingId;
      }

      // This uses the camel-case id magicIndicator, while the child-channel fragment uses
      // magic_indicator. These are separate ids, and each layout must use its own.
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The pager must be the custom CpnViewPager type. The result is stored as that type,
      // so a plain ViewPager with this id fails with ClassCastException.
      CpnViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a FrameLayout.
      return new FragmentBeihaiMinshengBinding((FrameLayout) rootView, emptyView, flTabContainer,
          magicIndicator, viewPager);
    }
    // For example, if empty_view and fl_tab_container are found but magicIndicator is not, the
    // message names magicIndicator and the pager is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
