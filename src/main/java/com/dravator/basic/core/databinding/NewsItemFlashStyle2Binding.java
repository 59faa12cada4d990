/*
 * Binds the second flash item style: a LinearLayout root with an ImageView, a RecyclerView named
 * rvFlash and a TextView named tvMore. inflate only builds the view tree and defers to bind, which
 * checks the children by id and builds the binding only when all are present.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemFlashStyle2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewsPic;

  /**
   * Points at the root itself, not at a separate child, so changes to it apply to the whole item.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final RecyclerView rvFlash;

  @NonNull
  public final TextView tvMore;

  private NewsItemFlashStyle2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNewsPic, @NonNull LinearLayout rlItemRoot,
      @NonNull RecyclerView rvFlash, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivNewsPic = ivNewsPic;
    this.rlItemRoot = rlItemRoot;
    this.rvFlash = rvFlash;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemFlashStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemFlashStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_flash_style2, parent, false);
    if (attachToParent) {
      // addView is used instead of letting inflate attach, so bind receives the inflated root;
      // inflating with attach set to true would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemFlashStyle2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_news_pic;
      ImageView ivNewsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      // The cast sits between lookups in field order; if the root is a ViewGroup of another type,
      // this throws ClassCastException before rv_flash and tv_more are checked.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.rv_flash;
      RecyclerView rvFlash = ViewBindings.findChildViewById(rootView, id);
      if (rvFlash == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new NewsItemFlashStyle2Binding((LinearLayout) rootView, ivNewsPic, rlItemRoot, rvFlash,
          tvMore);
    }
    // Reached only by a break; the message appends the full resource name of whichever id was last
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
