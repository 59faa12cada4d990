/*
 * Gives typed, non-null references to the views of the topic detail screen from
 * R.layout.activity_topic_b_detail, whose root is a FrameLayout. Both inflate overloads create the
 * tree and pass the root to bind, which resolves eleven child ids one after another. The first id
 * with no matching view stops the lookup and becomes the subject of a NullPointerException, so
 * partial bindings are never returned. After creation the binding only exposes these references
 * and the root through getRoot.
 */
package com.dravator.basic.news.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.EndTextView;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;

/**
 * The fields are final and only the private constructor assigns them; bind is the sole caller.
 */
public final class ActivityTopicBDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CommonCarouselView carouselViewThemeDetail;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final RCImageView ivTop;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Toolbar tlFix;

  @NonNull
  public final EndTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vTitleBarBg;

  /**
   * Arguments must be given in the same order bind passes them.
   */
  private ActivityTopicBDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CommonCarouselView carouselViewThemeDetail,
      @NonNull EmptyLayout emptyView, @NonNull FrameLayout flFragment, @NonNull RCImageView ivTop,
      @NonNull TitleBar titleBar, @NonNull Toolbar tlFix, @NonNull EndTextView tvContent,
      @NonNull TextView tvTitle, @NonNull View vDivider, @NonNull View vTitleBarBg) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.carouselViewThemeDetail = carouselViewThemeDetail;
    this.emptyView = emptyView;
    this.flFragment = flFragment;
    this.ivTop = ivTop;
    this.titleBar = titleBar;
    this.tlFix = tlFix;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vTitleBarBg = vTitleBarBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicBDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is detached and its layout params are not resolved against a
    // parent; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicBDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so this returns the layout root rather than the parent; any given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_topic_b_detail, parent, false);
    // When true, parent must be non-null, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicBDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this block with id holding its id, and the lines after the
    // block use that id for the message. Lookup order sets which missing view is named: if tl_fix
    // and v_divider are both absent, only tl_fix is reported.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.carousel_view_theme_detail;
      CommonCarouselView carouselViewThemeDetail = ViewBindings.findChildViewById(rootView, id);
      if (carouselViewThemeDetail == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.iv_top;
      RCImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tl_fix;
      Toolbar tlFix = ViewBindings.findChildViewById(rootView, id);
      if (tlFix == null) {
        break missingId;
      }

      id = R.id.tv_content;
      EndTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_title_bar_bg;
      View vTitleBarBg = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBarBg == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout or this cast throws ClassCastException.
      return new ActivityTopicBDetailBinding((FrameLayout) rootView, appbarLayout,
          carouselViewThemeDetail, emptyView, flFragment, ivTop, titleBar, tlFix, tvContent,
          tvTitle, vDivider, vTitleBarBg);
    }
    // Resolves the numeric id of the missing view to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
