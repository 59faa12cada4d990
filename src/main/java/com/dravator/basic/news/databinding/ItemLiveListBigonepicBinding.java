/*
 * Binds item_live_list_bigonepic: a LinearLayout root, also exposed as the root field, holding an
 * RCImageView iv_cell_news_list_pic1 and a TextView tv_content. inflate produces the tree and
 * always calls bind. bind checks the image, casts the root, then checks the text. It builds an
 * instance only when both children exist, and throws NullPointerException naming the first missing
 * id otherwise.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLiveListBigonepicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivCellNewsListPic1;

  /**
   * Same view as the private rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvContent;

  private ItemLiveListBigonepicBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivCellNewsListPic1, @NonNull LinearLayout root,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivCellNewsListPic1 = ivCellNewsListPic1;
    this.root = root;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveListBigonepicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveListBigonepicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; the addView below attaches it and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_list_bigonepic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveListBigonepicBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    missingId: {
      // The image is checked first. When both the image and tv_content are absent, id is left at
      // R.id.iv_cell_news_list_pic1, so that name is reported.
      id = R.id.iv_cell_news_list_pic1;
      RCImageView ivCellNewsListPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCellNewsListPic1 == null) {
        break missingId;
      }

      // The cast falls between the two lookups. A root that is not a LinearLayout fails with
      // ClassCastException only after the image was found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemLiveListBigonepicBinding((LinearLayout) rootView, ivCellNewsListPic1, root,
          tvContent);
    }
    // id always holds the child that was just found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
