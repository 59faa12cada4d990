/*
 * Inflates or wraps the item_imagecard layout and hands out its FrameLayout root, an RCImageView,
 * a plain ImageView and three TextViews as final fields. Both inflate overloads send the built
 * tree to bind. bind checks the five children in a fixed order and constructs the binding only
 * when all of them exist. Otherwise it throws a NullPointerException that names the first missing
 * id.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemImagecardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RCImageView icCover;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemImagecardBinding(@NonNull FrameLayout rootView, @NonNull RCImageView icCover,
      @NonNull ImageView ivBackground, @NonNull TextView tvClose, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icCover = icCover;
    this.ivBackground = ivBackground;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagecardBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so nothing is attached and no container
    // layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent over with attach set to false shapes layout params only; the addView call
    // below is the one attach step and depends on parent being non-null.
    View root = inflater.inflate(R.layout.item_imagecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagecardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go from ic_cover to tv_title, and the first null ends the block; for example, with
    // tv_close and tv_title both absent, tv_close is reported because it comes first.
    missingId: {
      id = R.id.ic_cover;
      // ic_cover is typed as RCImageView while iv_background is a plain ImageView, so each found
      // view must match its declared class.
      RCImageView icCover = ViewBindings.findChildViewById(rootView, id);
      if (icCover == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five children are non-null here, and the cast requires the root to be a FrameLayout.
      return new ItemImagecardBinding((FrameLayout) rootView, icCover, ivBackground, tvClose,
          tvContent, tvTitle);
    }
    // getResourceName resolves the last id tried into its "package:type/name" string for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
