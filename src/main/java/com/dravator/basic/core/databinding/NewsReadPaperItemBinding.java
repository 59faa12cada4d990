/*
 * Turns the news_read_paper_item layout into an object holding its LinearLayout root, plus an
 * ImageView and a TextView beneath it. inflate builds the tree and hands its root to bind. bind
 * finds iv_read_pic, then tv_name, and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import android.widget.ImageView;

public final class NewsReadPaperItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReadPic;

  @NonNull
  public final LinearLayout readRoot;

  @NonNull
  public final TextView tvName;

  private NewsReadPaperItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReadPic,
      @NonNull LinearLayout readRoot, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivReadPic = ivReadPic;
    // readRoot is the same LinearLayout as rootView, exposed as a public field.
    this.readRoot = readRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsReadPaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsReadPaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back for bind. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.news_read_paper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsReadPaperItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_read_pic;
      ImageView ivReadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivReadPic == null) {
        break missingId;
      }

      // The root is cast only after iv_read_pic is found, so a missing image is reported before a
      // wrong root type. A root that is not a LinearLayout then throws ClassCastException.
      LinearLayout readRoot = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new NewsReadPaperItemBinding((LinearLayout) rootView, ivReadPic, readRoot, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
