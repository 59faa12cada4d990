/*
 * Binds the picture-set detail layout: a LinearLayout root holding the description text and the
 * picture RecyclerView. inflate builds the views and hands them to bind, which finds both children
 * by id and either returns a binding or throws. The constructor is private, so bind is the only
 * path that gives the public fields their values.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravator.rmcb.R;

/**
 * View binding of rmcb_fragment_pictures_detail2.xml: a picture-set manuscript's detail: description and picture grid.
 */
public final class RmcbFragmentPicturesDetail2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final RecyclerView recyclerView;

  private RmcbFragmentPicturesDetail2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView descTv,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbFragmentPicturesDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbFragmentPicturesDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent supplies only layout params. With attachToParent
    // true, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rmcb_fragment_pictures_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbFragmentPicturesDetail2Binding bind(@NonNull View rootView) {
    // The id of the first view not found is named in the exception.
    int id;
    // desc_tv is checked before recyclerView, so if both are absent the exception names desc_tv.
    // id always holds the id last searched for.
    missingId: {
      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new RmcbFragmentPicturesDetail2Binding((LinearLayout) rootView, descTv, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
