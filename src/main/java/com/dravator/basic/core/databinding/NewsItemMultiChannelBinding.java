/*
 * Holds typed references to the views of the news_item_multi_channel layout: a CarouselView3, a
 * FrameLayout, a plain View and a TextView under a ConstraintLayout root, which is also exposed as
 * rlItemRoot. Both inflate overloads inflate the layout and then call bind. bind runs four lookups
 * in order and builds the binding only when every one succeeds; otherwise it throws with the first
 * missing id.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;
import com.dravator.carousel.CarouselView3;

public final class NewsItemMultiChannelBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to rlItemRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CarouselView3 clViewPage;

  @NonNull
  public final FrameLayout flMore;

  /**
   * Typed as plain View, so any view class with the id line passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout rlItemRoot;

  @NonNull
  public final TextView tvMore;

  /**
   * Only bind calls this, after each lookup has returned a view.
   */
  private NewsItemMultiChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarouselView3 clViewPage, @NonNull FrameLayout flMore, @NonNull View line,
      @NonNull ConstraintLayout rlItemRoot, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.clViewPage = clViewPage;
    this.flMore = flMore;
    this.line = line;
    this.rlItemRoot = rlItemRoot;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemMultiChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes are not converted to LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemMultiChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only resolves the root's layout attributes; false makes inflate return the inflated
    // root, not the parent.
    View root = inflater.inflate(R.layout.news_item_multi_channel, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemMultiChannelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cl_viewPage;
      // findChildViewById returns null when no descendant has this id. A view of another class
      // throws ClassCastException on the cast to CarouselView3.
      CarouselView3 clViewPage = ViewBindings.findChildViewById(rootView, id);
      if (clViewPage == null) {
        break missingId;
      }

      id = R.id.fl_more;
      FrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Filled from the root by cast. A root that is not a ConstraintLayout throws
      // ClassCastException here, with id still at line.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new NewsItemMultiChannelBinding((ConstraintLayout) rootView, clViewPage, flMore, line,
          rlItemRoot, tvMore);
    }
    // id holds the first failed lookup; if fl_more is missing, the message ends with the resource
    // name for id/fl_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
