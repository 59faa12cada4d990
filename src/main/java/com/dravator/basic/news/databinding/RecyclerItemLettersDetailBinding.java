/*
 * Binds the recycler_item_letters_detail layout: a ConstraintLayout root containing an
 * RCImageView, an ImageView and three TextViews. The inflate overloads inflate this layout and
 * route its root into bind. bind takes the content field directly from the root and looks up the
 * five children in a fixed order, throwing with the resource name of the first one it cannot find.
 */
package com.dravator.basic.news.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class RecyclerItemLettersDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root: bind casts rootView into it instead of searching for it.
   */
  public final ConstraintLayout content;

  public final RCImageView ivImg;

  public final ImageView ivPlay;

  public final TextView tvIntro;

  public final TextView tvRead;

  public final TextView tvTitle;

  private RecyclerItemLettersDetailBinding(ConstraintLayout rootView,
      ConstraintLayout content, RCImageView ivImg, ImageView ivPlay,
      TextView tvIntro, TextView tvRead, TextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
    this.tvIntro = tvIntro;
    this.tvRead = tvRead;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecyclerItemLettersDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerItemLettersDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root, not the parent, reaches bind; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.recycler_item_letters_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerItemLettersDetailBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast comes before any id is assigned, so it cannot take the missing-view path. A root
      // of any other type fails here with ClassCastException instead.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // Lookups run in the order iv_img, iv_play, tv_intro, tv_read, tv_title, and the first null
      // ends the search. If both tv_intro and tv_title are missing, the message names tv_intro.
      id = R.id.iv_img;
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RecyclerItemLettersDetailBinding((ConstraintLayout) rootView, content, ivImg,
          ivPlay, tvIntro, tvRead, tvTitle);
    }
    // getResourceName turns the stored int ID back into its full package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
