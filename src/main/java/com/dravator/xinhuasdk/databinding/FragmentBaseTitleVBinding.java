/*
 * Binds the views of the fragment_base_title_v layout: an EmptyLayout, a TitleBar, two
 * FrameLayouts and a plain View under a LinearLayout root. Both inflate overloads end in bind,
 * which can also be used on an existing root. bind resolves the five children in a fixed order and
 * constructs the binding only when none is missing. The first failed lookup decides which id
 * appears in the NullPointerException.
 */
package com.dravator.xinhuasdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.EmptyLayout;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;

public final class FragmentBaseTitleVBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout errorEmptyLayout;

  /**
   * This is a plain FrameLayout rather than a ViewStub, so it remains in the hierarchy and can
   * take child views directly.
   */
  @NonNull
  public final FrameLayout layContent;

  @NonNull
  public final TitleBar navTitleBar;

  @NonNull
  public final FrameLayout viewContent;

  @NonNull
  public final View viewGradientDivider;

  /**
   * This is reachable only through bind, which guarantees every argument is non-null.
   */
  private FragmentBaseTitleVBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout errorEmptyLayout, @NonNull FrameLayout layContent,
      @NonNull TitleBar navTitleBar, @NonNull FrameLayout viewContent,
      @NonNull View viewGradientDivider) {
    this.rootView = rootView;
    this.errorEmptyLayout = errorEmptyLayout;
    this.layContent = layContent;
    this.navTitleBar = navTitleBar;
    this.viewContent = viewContent;
    this.viewGradientDivider = viewGradientDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseTitleVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseTitleVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached. A true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_base_title_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseTitleVBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.error_empty_layout;
      EmptyLayout errorEmptyLayout = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorEmptyLayout == null) {
        break missingId;
      }

      id = R.id.lay_content;
      FrameLayout layContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.nav_title_bar;
      TitleBar navTitleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (navTitleBar == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The divider is checked last. If it alone is absent, all four earlier views were found, yet
      // no binding is returned and the error names view_gradient_divider.
      id = R.id.view_gradient_divider;
      View viewGradientDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewGradientDivider == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentBaseTitleVBinding((LinearLayout) rootView, errorEmptyLayout, layContent,
          navTitleBar, viewContent, viewGradientDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
