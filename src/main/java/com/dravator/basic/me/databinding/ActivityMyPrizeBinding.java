/*
 * Binds the activity_my_prize layout: a ConstraintLayout root with an ImageView, an included
 * toolbar and an RCRelativeLayout container. bind resolves the children in order and wraps the
 * toolbar view in its own ToolbarCommonBinding. Callers therefore reach toolbar widgets through a
 * nested binding rather than through a raw view.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.databinding.ToolbarCommonBinding;
import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class ActivityMyPrizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  /**
   * Nested binding built from the view found under R.id.common_toolbar, not that view itself.
   */
  @NonNull
  public final ToolbarCommonBinding commonToolbar;

  @NonNull
  public final RCRelativeLayout fragmentContainer;

  private ActivityMyPrizeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull ToolbarCommonBinding commonToolbar,
      @NonNull RCRelativeLayout fragmentContainer) {
    this.rootView = rootView;
    this.background = background;
    this.commonToolbar = commonToolbar;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. Attaching happens explicitly below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_my_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPrizeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // Looked up as a plain View because only its presence is checked here, and the view is
      // handed on to ToolbarCommonBinding.bind.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Runs before the fragment_container lookup, so anything ToolbarCommonBinding.bind throws
      // surfaces before that id is checked. At this point id is still R.id.common_toolbar.
      ToolbarCommonBinding binding_commonToolbar = ToolbarCommonBinding.bind(commonToolbar);

      id = R.id.fragment_container;
      RCRelativeLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ActivityMyPrizeBinding((ConstraintLayout) rootView, background,
          binding_commonToolbar, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
