/*
 * Wraps the bottom_poster_share_local_life layout: a RelativeLayout root with three required
 * children, posterClose, posterImg and shareContainerRecycler. Both inflate overloads end in bind,
 * which checks each child in order and builds the binding only when all are present. Otherwise it
 * throws and names the missing id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class BottomPosterShareLocalLifeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView posterClose;

  @NonNull
  public final ImageView posterImg;

  @NonNull
  public final RecyclerView shareContainerRecycler;

  private BottomPosterShareLocalLifeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView posterClose, @NonNull ImageView posterImg,
      @NonNull RecyclerView shareContainerRecycler) {
    this.rootView = rootView;
    this.posterClose = posterClose;
    this.posterImg = posterImg;
    this.shareContainerRecycler = shareContainerRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPosterShareLocalLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPosterShareLocalLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view for bind, while a non-null parent still
    // shapes its layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_poster_share_local_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPosterShareLocalLifeBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.poster_close;
      ImageView posterClose = ViewBindings.findChildViewById(rootView, id);
      if (posterClose == null) {
        break missingId;
      }

      // In this layout poster_img is typed as plain ImageView, so any ImageView subclass there
      // passes.
      id = R.id.poster_img;
      ImageView posterImg = ViewBindings.findChildViewById(rootView, id);
      if (posterImg == null) {
        break missingId;
      }

      id = R.id.share_container_recycler;
      RecyclerView shareContainerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shareContainerRecycler == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed in is not a RelativeLayout.
      return new BottomPosterShareLocalLifeBinding((RelativeLayout) rootView, posterClose,
          posterImg, shareContainerRecycler);
    }
    // id is the last one assigned before the break. For example, if poster_img is absent and
    // poster_close is present, the message names poster_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
