/*
 * Inflates fragment_leader and binds its ConstraintLayout root plus four child views as final
 * fields. The inflate overloads delegate to bind, which resolves each child by ID and throws,
 * naming the first one that is absent. The root is exposed twice, through getRoot and through the
 * container field, and both are the same object.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentLeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind assigns it from the root rather than by lookup, because the
   * child search never returns the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  private FragmentLeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull EmptyLayout emptyLayout,
      @NonNull FrameLayout flContainer, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.emptyLayout = emptyLayout;
    this.flContainer = flContainer;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is requested, so bind gets the layout's root and not
    // the parent that an attached inflate would return.
    View root = inflater.inflate(R.layout.fragment_leader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // before any child is searched.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // Children are resolved in the order below. The first one absent ends the block with id still
    // set to its ID.
    missingId: {
      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentLeaderBinding((ConstraintLayout) rootView, container, emptyLayout,
          flContainer, magicIndicator, viewPager);
    }
    // For example, if emptyLayout and flContainer resolve but magic_indicator does not, id holds
    // R.id.magic_indicator and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
