/*
 * Binds item_live_common_left: a RelativeLayout root, also published as rlLeftWrapper, plus one
 * required ImageView vPoint. Each inflate overload ends in bind, which casts the root and checks
 * the single child directly, without the labelled block used for multiple children.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class ItemLiveCommonLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLeftWrapper;

  @NonNull
  public final ImageView vPoint;

  private ItemLiveCommonLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLeftWrapper, @NonNull ImageView vPoint) {
    this.rootView = rootView;
    this.rlLeftWrapper = rlLeftWrapper;
    this.vPoint = vPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCommonLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCommonLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent manually, never by the inflater, so a true attachToParent with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_live_common_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCommonLeftBinding bind(@NonNull View rootView) {
    // rlLeftWrapper is the root itself. A root of another type fails with ClassCastException
    // before vPoint is looked up.
    RelativeLayout rlLeftWrapper = (RelativeLayout) rootView;

    // vPoint must be an ImageView or subclass; any other view at this id throws ClassCastException
    // on assignment.
    ImageView vPoint = ViewBindings.findChildViewById(rootView, R.id.vPoint);
    if (vPoint == null) {
      // Converts the int id into its resource name so the message identifies the missing view.
      String missingId = rootView.getResources().getResourceName(R.id.vPoint);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemLiveCommonLeftBinding((RelativeLayout) rootView, rlLeftWrapper, vPoint);
  }
}
