/*
 * Wraps the item_zzgy_ask_politics_mid_nav layout: a FrameLayout root holding one RCImageView with
 * id iv_img. inflate builds the view tree and passes it to bind, which finds the image by id and
 * either returns a binding or throws NullPointerException naming iv_img.
 */
package com.dravator.basic.news.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemZzgyAskPoliticsMidNavBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  private ItemZzgyAskPoliticsMidNavBinding(@NonNull FrameLayout rootView,
      @NonNull RCImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZzgyAskPoliticsMidNavBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached to a container nor given layout params built
    // for one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZzgyAskPoliticsMidNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_zzgy_ask_politics_mid_nav, parent, false);
    // The inflater call above never attaches, so this flag alone decides whether the root is added
    // to parent. True with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZzgyAskPoliticsMidNavBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      return new ItemZzgyAskPoliticsMidNavBinding((FrameLayout) rootView, ivImg);
    }
    // getResourceName turns the int id into its full resource name for the message. With a single
    // lookup, the name can only be iv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
