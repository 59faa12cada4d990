/*
 * Binds the item_live_business layout: a ConstraintLayout root with an RCImageView ivPic and five
 * TextViews, tvBuy, tvName, tvPrice, tvPriceFake and tvShop. Callers obtain an instance from
 * either inflate overload, both of which end in bind, or by calling bind on an existing tree. bind
 * looks up the six children in declaration order and builds the object only when all are present.
 * The first absent child aborts with a NullPointerException carrying its resource name. These ids
 * are camelCase, such as R.id.tvPriceFake, as written in the layout.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLiveBusinessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceFake;

  @NonNull
  public final TextView tvShop;

  private ItemLiveBusinessBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView ivPic,
      @NonNull TextView tvBuy, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceFake, @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvBuy = tvBuy;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceFake = tvPriceFake;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the manual addView below does that, and it
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBusinessBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    missingId: {
      // ivPic is typed as RCImageView, so the view at this id must be that class or a subclass;
      // otherwise the assignment from the generic lookup throws ClassCastException.
      id = R.id.ivPic;
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // Each id is stored before its lookup so the exit path below can name it.
      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceFake;
      TextView tvPriceFake = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFake == null) {
        break missingId;
      }

      id = R.id.tvShop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a wrong root type is reported as
      // ClassCastException only when every child exists.
      return new ItemLiveBusinessBinding((ConstraintLayout) rootView, ivPic, tvBuy, tvName,
          tvPrice, tvPriceFake, tvShop);
    }
    // For example, if tvPrice and tvShop are both absent, the block is left at tvPrice, and the
    // message reports only that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
