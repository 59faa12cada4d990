/*
 * Binds the special-focus item layout, whose root is a ConstraintLayout, to three typed child
 * views: an image carousel, a logo image and a material card. Every inflate path goes through
 * bind, so a binding exists only when all three children were found; otherwise bind throws naming
 * the first missing id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.ImageCarouselView;

public final class NewsItemFlashSpecialFocusPzhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageCarouselView cvTopic;

  @NonNull
  public final ImageView icLogo;

  @NonNull
  public final MaterialCardView materialCardView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private NewsItemFlashSpecialFocusPzhBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageCarouselView cvTopic, @NonNull ImageView icLogo,
      @NonNull MaterialCardView materialCardView) {
    this.rootView = rootView;
    this.cvTopic = cvTopic;
    this.icLogo = icLogo;
    this.materialCardView = materialCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemFlashSpecialFocusPzhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemFlashSpecialFocusPzhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards only when requested, so parent may be
    // null unless attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_flash_special_focus_pzh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemFlashSpecialFocusPzhBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the fixed order cvTopic, ic_logo, materialCardView; a break skips the rest,
    // so only the first absent view is reported even if several are missing.
    missingId: {
      id = R.id.cvTopic;
      ImageCarouselView cvTopic = ViewBindings.findChildViewById(rootView, id);
      if (cvTopic == null) {
        break missingId;
      }

      id = R.id.ic_logo;
      ImageView icLogo = ViewBindings.findChildViewById(rootView, id);
      if (icLogo == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other ViewGroup root fails
      // here with ClassCastException after all lookups succeeded.
      return new NewsItemFlashSpecialFocusPzhBinding((ConstraintLayout) rootView, cvTopic, icLogo,
          materialCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
