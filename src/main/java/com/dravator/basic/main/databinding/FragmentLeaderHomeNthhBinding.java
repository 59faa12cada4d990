/*
 * Inflates fragment_leader_home_nthh and binds its FrameLayout root and the single child with ID
 * fl_leader_fragment_container. bind returns a binding only if that child exists below the root,
 * and otherwise throws naming it. The container field is the root itself.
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

import com.dravator.basic.main.R;

public final class FragmentLeaderHomeNthhBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, assigned from the root in bind because the child search never
   * matches the root.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flLeaderFragmentContainer;

  private FragmentLeaderHomeNthhBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull FrameLayout flLeaderFragmentContainer) {
    this.rootView = rootView;
    this.container = container;
    this.flLeaderFragmentContainer = flLeaderFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderHomeNthhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderHomeNthhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then attached by hand, so bind is always given the layout's own root.
    View root = inflater.inflate(R.layout.fragment_leader_home_nthh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderHomeNthhBinding bind(@NonNull View rootView) {
    // A root of another type fails with ClassCastException here, before the lookup.
    FrameLayout container = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.fl_leader_fragment_container;
      // There is only one required lookup, so when the exception below is thrown, id can only hold
      // fl_leader_fragment_container.
      FrameLayout flLeaderFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLeaderFragmentContainer == null) {
        break missingId;
      }

      return new FragmentLeaderHomeNthhBinding((FrameLayout) rootView, container,
          flLeaderFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
