/*
 * Holds typed references to the views of the fragment_cqlj_policy_parent layout, so callers avoid
 * repeated id lookups. Both inflate overloads end in bind, and bind can also be called on a view
 * that is already inflated. bind checks each required child in turn and either builds the binding
 * or throws, naming the first id it could not find. The container field and getRoot return the
 * same root ConstraintLayout.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentCqljPolicyParentBinding implements ViewBinding {
  /**
   * The inflated root; it is the same object stored in container, because bind casts rootView for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  private FragmentCqljPolicyParentBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCqljPolicyParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCqljPolicyParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so this method adds the root itself. A non-null parent still
    // lets the inflater build layout params for the root. If attachToParent is true, parent must
    // not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cqlj_policy_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCqljPolicyParentBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The root doubles as container. This cast runs before any child lookup, so a layout whose
      // root is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.emptyLayout;
      // findChildViewById searches below rootView. A view that has this id but another class fails
      // the implicit generic cast with ClassCastException and never reaches the null check.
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

      return new FragmentCqljPolicyParentBinding((ConstraintLayout) rootView, container,
          emptyLayout, flContainer, magicIndicator, viewPager);
    }
    // id still holds the lookup that failed. getResourceName turns it into text of the form
    // package:id/view_pager for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
