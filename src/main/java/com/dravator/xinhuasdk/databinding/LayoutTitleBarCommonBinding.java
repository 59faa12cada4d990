/*
 * Binds the common title bar layout: a center FrameLayout, left and right LinearLayout containers
 * and an elevation view under a RelativeLayout root. Unlike the other bindings, one field,
 * mTitleBarContainer, is not looked up but is the root itself, so getRoot and that field return
 * the same object. inflate builds the tree and calls bind, which checks the four looked-up
 * children in order and throws on the first missing one. Callers can place content into the three
 * containers through the fields; this class itself adds nothing to them.
 */
package com.dravator.xinhuasdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dravator.xinhuasdk.R;

public final class LayoutTitleBarCommonBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout mTitleBarCenterContainer;

  public final RelativeLayout mTitleBarContainer;

  public final View mTitleBarElevation;

  public final LinearLayout mTitleBarLeftContainer;

  public final LinearLayout mTitleBarRightContainer;

  private LayoutTitleBarCommonBinding(RelativeLayout rootView,
      FrameLayout mTitleBarCenterContainer, RelativeLayout mTitleBarContainer,
      View mTitleBarElevation, LinearLayout mTitleBarLeftContainer,
      LinearLayout mTitleBarRightContainer) {
    this.rootView = rootView;
    this.mTitleBarCenterContainer = mTitleBarCenterContainer;
    this.mTitleBarContainer = mTitleBarContainer;
    this.mTitleBarElevation = mTitleBarElevation;
    this.mTitleBarLeftContainer = mTitleBarLeftContainer;
    this.mTitleBarRightContainer = mTitleBarRightContainer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutTitleBarCommonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTitleBarCommonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the parent's layout params still apply, then attached by the addView
    // below only if asked; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_title_bar_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTitleBarCommonBinding bind(View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    missingId: {
      // The center container is checked first, so the root cast that follows only runs once this
      // child has been found.
      id = R.id.m_title_bar_center_container;
      FrameLayout mTitleBarCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarCenterContainer == null) {
        break missingId;
      }

      // The root view itself is the title bar container.
      RelativeLayout mTitleBarContainer = (RelativeLayout) rootView;

      // Since the container step performs no lookup, id still holds the center container's id
      // until this line, and this assignment makes sure a missing elevation view is reported under
      // its own id.
      id = R.id.m_title_bar_elevation;
      View mTitleBarElevation = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarElevation == null) {
        break missingId;
      }

      id = R.id.m_title_bar_left_container;
      LinearLayout mTitleBarLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarLeftContainer == null) {
        break missingId;
      }

      id = R.id.m_title_bar_right_container;
      LinearLayout mTitleBarRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarRightContainer == null) {
        break missingId;
      }

      // rootView goes in twice, once as the root and once as mTitleBarContainer, so both fields
      // refer to the same RelativeLayout.
      return new LayoutTitleBarCommonBinding((RelativeLayout) rootView, mTitleBarCenterContainer,
          mTitleBarContainer, mTitleBarElevation, mTitleBarLeftContainer, mTitleBarRightContainer);
    }
    // Example: if only m_title_bar_right_container is absent, id holds that id here and the
    // exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
