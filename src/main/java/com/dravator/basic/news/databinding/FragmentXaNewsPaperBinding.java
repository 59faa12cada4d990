/*
 * Gives typed access to the views of the fragment_xa_news_paper layout, whose root is a
 * NestedScrollView. Both inflate overloads build the view tree and pass its root to bind. bind can
 * also be called on its own for a view inflated elsewhere. It looks up seven required children by
 * ID in a fixed order, then hands them with the root to the private constructor. Each reference is
 * stored in a final field, so it cannot be reassigned after construction.
 */
package com.dravator.basic.news.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.widget.carousel.SpeedProgressBanner;
import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView3;

public final class FragmentXaNewsPaperBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final SpeedProgressBanner indicator;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final CarouselView3 rvBanner;

  @NonNull
  public final RecyclerView rvFrontPage;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvMore;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private FragmentXaNewsPaperBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clContent, @NonNull SpeedProgressBanner indicator,
      @NonNull ImageView ivImg, @NonNull CarouselView3 rvBanner,
      @NonNull RecyclerView rvFrontPage, @NonNull View topView, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.indicator = indicator;
    this.ivImg = ivImg;
    this.rvBanner = rvBanner;
    this.rvFrontPage = rvFrontPage;
    this.topView = topView;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXaNewsPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXaNewsPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so parent only supplies layout params
    // here. The explicit addView below does the attaching, and bind always gets the layout's own
    // root rather than the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_xa_news_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXaNewsPaperBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // A failed lookup breaks out of this labeled block past the return, and id still holds the ID
    // that failed. If both iv_img and tv_more are absent, the message names iv_img because it is
    // checked earlier.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.indicator;
      SpeedProgressBanner indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      CarouselView3 rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rv_front_page;
      RecyclerView rvFrontPage = ViewBindings.findChildViewById(rootView, id);
      if (rvFrontPage == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type throws
      // ClassCastException here, after all seven lookups have passed.
      return new FragmentXaNewsPaperBinding((NestedScrollView) rootView, clContent, indicator,
          ivImg, rvBanner, rvFrontPage, topView, tvMore);
    }
    // Turns the integer ID into its full resource name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
