/*
 * Inflates or binds the sc_item_attention_user layout and holds its RelativeLayout root, the
 * RCImageView iv_image and the TextViews tv_fans_num and tv_name. Inflation always goes through
 * bind, which resolves each child once so callers use the public fields instead of repeated
 * lookups. A layout lacking any of the three children fails with a NullPointerException naming the
 * first absent id.
 */
package net.dravator.topics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

public final class ScItemAttentionUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivImage;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvName;

  private ScItemAttentionUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView ivImage, @NonNull TextView tvFansNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvFansNum = tvFansNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemAttentionUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemAttentionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes LayoutParams only; attaching is done by addView below, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.sc_item_attention_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemAttentionUserBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      // Lookups run in the order iv_image, tv_fans_num, tv_name; if only tv_name is absent, id
      // already holds R.id.tv_name when the break leaves the block.
      id = R.id.iv_image;
      RCImageView ivImage = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      // Each cast assumes the layout declares that type; a view with a matching id but another
      // class throws ClassCastException, not the missing-id error.
      TextView tvFansNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ScItemAttentionUserBinding((RelativeLayout) rootView, ivImage, tvFansNum, tvName);
    }
    // The id resolves to its package:type/entry name, so the message ends with, for example,
    // id/tv_fans_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
