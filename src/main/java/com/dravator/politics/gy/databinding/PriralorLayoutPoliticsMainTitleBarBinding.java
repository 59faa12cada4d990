/*
 * Inflates or wraps priralor_layout_politics_main_title_bar and exposes three looked-up image
 * views plus the RelativeLayout root. The root is also handed out as rlTitleBar. Both inflate
 * overloads end in bind, which builds the binding only after all three lookups succeed and
 * otherwise throws a NullPointerException naming the first ID not found.
 */
package com.dravator.politics.gy.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dravator.politics.gy.R;

public final class PriralorLayoutPoliticsMainTitleBarBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivBack;

  public final ImageView ivMine;

  public final ImageView ivSearch;

  /**
   * The same object that rootView holds and getRoot returns.
   */
  public final RelativeLayout rlTitleBar;

  private PriralorLayoutPoliticsMainTitleBarBinding(RelativeLayout rootView,
      ImageView ivBack, ImageView ivMine, ImageView ivSearch,
      RelativeLayout rlTitleBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMine = ivMine;
    this.ivSearch = ivSearch;
    this.rlTitleBar = rlTitleBar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PriralorLayoutPoliticsMainTitleBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PriralorLayoutPoliticsMainTitleBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.priralor_layout_politics_main_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PriralorLayoutPoliticsMainTitleBarBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so it cannot trigger the missing-view path. A root
      // that is not a RelativeLayout throws ClassCastException instead.
      RelativeLayout rlTitleBar = (RelativeLayout) rootView;

      return new PriralorLayoutPoliticsMainTitleBarBinding((RelativeLayout) rootView, ivBack, ivMine,
          ivSearch, rlTitleBar);
    }
    // id holds the last ID tried. For example, it is R.id.iv_mine when iv_back was found but
    // iv_mine was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
