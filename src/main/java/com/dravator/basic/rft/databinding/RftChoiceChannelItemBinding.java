/*
 * Binds the rft_choice_channel_item layout, whose root is a LinearLayout holding two images and a
 * name text view. inflate creates the layout and sends the root to bind. bind finds the three
 * children by id and builds the instance only when all of them exist; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.dravator.basic.rft.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.rft.R;

public final class RftChoiceChannelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLivingTag;

  @NonNull
  public final TextView tvName;

  private RftChoiceChannelItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivLivingTag, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivLivingTag = ivLivingTag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RftChoiceChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; getRoot() is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RftChoiceChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means the layout root is what bind receives; the parent only influences
    // the root's layout params.
    View root = inflater.inflate(R.layout.rft_choice_channel_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RftChoiceChannelItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is written before each of the three lookups so the failure path after the block can name
    // the one that returned null.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_living_tag;
      ImageView ivLivingTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLivingTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new RftChoiceChannelItemBinding((LinearLayout) rootView, ivImg, ivLivingTag, tvName);
    }
    // Example: if iv_img and iv_living_tag exist but tv_name does not, id holds R.id.tv_name and
    // its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
