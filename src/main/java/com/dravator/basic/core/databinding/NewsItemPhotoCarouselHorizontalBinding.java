/*
 * Binds the news_item_photo_carousel_horizontal layout: a LinearLayout root that also serves as
 * rlItemRoot, plus a RecyclerView under R.id.rl_photo_horizontal. Inflation funnels into bind,
 * which returns the binding only when the RecyclerView is found and otherwise throws a
 * NullPointerException naming its id. Both root references point to the same view, so either can
 * be used for changes to the item's outer container.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemPhotoCarouselHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final RecyclerView rlPhotoHorizontal;

  private NewsItemPhotoCarouselHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlItemRoot, @NonNull RecyclerView rlPhotoHorizontal) {
    this.rootView = rootView;
    this.rlItemRoot = rlItemRoot;
    this.rlPhotoHorizontal = rlPhotoHorizontal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemPhotoCarouselHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation, so attachToParent set to true requires a
   * non-null parent.
   */
  @NonNull
  public static NewsItemPhotoCarouselHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_photo_carousel_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout before any lookup, so a root of another type fails with
   * ClassCastException ahead of the id check. Only rl_photo_horizontal can be reported missing.
   */
  @NonNull
  public static NewsItemPhotoCarouselHorizontalBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to report its resource name.
    int id;
    missingId: {
      // rlItemRoot needs no search, being the root itself.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.rl_photo_horizontal;
      RecyclerView rlPhotoHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotoHorizontal == null) {
        break missingId;
      }

      return new NewsItemPhotoCarouselHorizontalBinding((LinearLayout) rootView, rlItemRoot,
          rlPhotoHorizontal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
