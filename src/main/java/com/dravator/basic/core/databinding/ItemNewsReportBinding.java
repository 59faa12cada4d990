/*
 * Binds the item_news_report layout, a RelativeLayout root holding an ImageView and a TextView.
 * inflate delegates to bind, which searches for img_icon and tv_name. llRoot is taken from the
 * root itself instead of being looked up. A missing img_icon or tv_name stops bind with a
 * NullPointerException naming that id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemNewsReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Refers to the same view as getRoot, since bind fills it with the cast root.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView tvName;

  private ItemNewsReportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcon,
      @NonNull RelativeLayout llRoot, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.llRoot = llRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the parent only shapes layout params. Attaching is done by
   * addView, which fails on a null parent.
   */
  @NonNull
  public static ItemNewsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // After a break, id holds whichever of img_icon or tv_name was not found; img_icon is checked
    // first.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // This cast runs between the two lookups. A root that is not a RelativeLayout throws
      // ClassCastException here, before tv_name is searched for.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemNewsReportBinding((RelativeLayout) rootView, imgIcon, llRoot, tvName);
    }
    // Names the missing id in the exception by turning it into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
