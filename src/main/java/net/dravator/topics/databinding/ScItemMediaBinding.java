/*
 * Inflates or binds the sc_item_media layout and holds its FrameLayout root with three children:
 * the ImageView iv_del, the RCImageView iv_image and the ImageView iv_play_video. Each inflate
 * overload ends in bind, which resolves every child once and passes them to the private
 * constructor in that order. The first child that cannot be found makes bind throw a
 * NullPointerException naming its id.
 */
package net.dravator.topics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

public final class ScItemMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RCImageView ivImage;

  @NonNull
  public final ImageView ivPlayVideo;

  private ScItemMediaBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDel,
      @NonNull RCImageView ivImage, @NonNull ImageView ivPlayVideo) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivImage = ivImage;
    this.ivPlayVideo = ivPlayVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root has no container-derived LayoutParams until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams; addView below performs the attach and requires a
    // non-null parent when asked to.
    View root = inflater.inflate(R.layout.sc_item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemMediaBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      // Lookups go iv_del, iv_image, iv_play_video; with iv_image and iv_play_video both absent,
      // id is R.id.iv_image at the break.
      id = R.id.iv_del;
      ImageView ivDel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RCImageView ivImage = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      ImageView ivPlayVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      // Casting to FrameLayout fails with ClassCastException for a root of another type.
      return new ScItemMediaBinding((FrameLayout) rootView, ivDel, ivImage, ivPlayVideo);
    }
    // The numeric id is turned into a readable name ending in id/ plus the entry, such as
    // id/iv_del.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
