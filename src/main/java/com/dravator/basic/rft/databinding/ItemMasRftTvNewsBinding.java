/*
 * Gives typed access to the four views of the item_mas_rft_tv_news layout: an image and channel,
 * live and program-name texts. inflate builds the tree from the layout resource and defers to
 * bind, which resolves the children in field order. bind builds the binding only when none of them
 * is null; a missing one ends the labeled block and turns into a NullPointerException naming that
 * ID.
 */
package com.dravator.basic.rft.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemMasRftTvNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivImage;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvProgramName;

  private ItemMasRftTvNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivImage, @NonNull TextView tvChannelName, @NonNull TextView tvLive,
      @NonNull TextView tvProgramName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvChannelName = tvChannelName;
    this.tvLive = tvLive;
    this.tvProgramName = tvProgramName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasRftTvNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasRftTvNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mas_rft_tv_news, parent, false);
    // Attaching is done here rather than by inflate, so the value passed to bind is always the
    // inflated root. parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasRftTvNewsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of missingId skips the return and leaves id at the failing lookup. With tv_live
    // absent, the first two views are found and the message names tv_live.
    missingId: {
      id = R.id.iv_image;
      RCImageView ivImage = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_program_name;
      TextView tvProgramName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      return new ItemMasRftTvNewsBinding((ConstraintLayout) rootView, ivImage, tvChannelName, tvLive,
          tvProgramName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
