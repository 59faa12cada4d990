/*
 * Binds item_live_list_four_pic, a LinearLayout root that is also exposed as root. Beneath it are
 * a RelativeLayout fourpic, four RCImageViews numbered 1 to 4, two LinearLayouts ll_news_list_pic
 * and ll_news_list_pictop, and a TextView tv_content. Each inflate overload creates the tree and
 * hands it to bind. bind resolves the eight children in a fixed order and casts the root just
 * before the last lookup. An instance is built only when every child was found. The first missing
 * child ends bind with a NullPointerException carrying its resource name.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLiveListFourPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RelativeLayout found by the fourpic id, distinct from the root.
   */
  @NonNull
  public final RelativeLayout fourpic;

  @NonNull
  public final RCImageView ivCellNewsListPic1;

  @NonNull
  public final RCImageView ivCellNewsListPic2;

  @NonNull
  public final RCImageView ivCellNewsListPic3;

  @NonNull
  public final RCImageView ivCellNewsListPic4;

  @NonNull
  public final LinearLayout llNewsListPic;

  @NonNull
  public final LinearLayout llNewsListPictop;

  /**
   * Same object as the private rootView, taken from the same cast.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvContent;

  /**
   * Private and called only from bind after every looked-up child has been checked for null, so
   * all child fields of an instance are non-null.
   */
  private ItemLiveListFourPicBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout fourpic, @NonNull RCImageView ivCellNewsListPic1,
      @NonNull RCImageView ivCellNewsListPic2, @NonNull RCImageView ivCellNewsListPic3,
      @NonNull RCImageView ivCellNewsListPic4, @NonNull LinearLayout llNewsListPic,
      @NonNull LinearLayout llNewsListPictop, @NonNull LinearLayout root,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.fourpic = fourpic;
    this.ivCellNewsListPic1 = ivCellNewsListPic1;
    this.ivCellNewsListPic2 = ivCellNewsListPic2;
    this.ivCellNewsListPic3 = ivCellNewsListPic3;
    this.ivCellNewsListPic4 = ivCellNewsListPic4;
    this.llNewsListPic = llNewsListPic;
    this.llNewsListPictop = llNewsListPictop;
    this.root = root;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveListFourPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveListFourPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below does that and requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_list_four_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveListFourPicBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    missingId: {
      // Children are looked up in declaration order. The order decides only which id is reported
      // when several are missing.
      id = R.id.fourpic;
      RelativeLayout fourpic = ViewBindings.findChildViewById(rootView, id);
      if (fourpic == null) {
        break missingId;
      }

      // Each image field is typed as RCImageView. A view of another class at one of these ids
      // throws ClassCastException at that assignment.
      id = R.id.iv_cell_news_list_pic1;
      RCImageView ivCellNewsListPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCellNewsListPic1 == null) {
        break missingId;
      }

      id = R.id.iv_cell_news_list_pic2;
      RCImageView ivCellNewsListPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCellNewsListPic2 == null) {
        break missingId;
      }

      id = R.id.iv_cell_news_list_pic3;
      RCImageView ivCellNewsListPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCellNewsListPic3 == null) {
        break missingId;
      }

      id = R.id.iv_cell_news_list_pic4;
      RCImageView ivCellNewsListPic4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCellNewsListPic4 == null) {
        break missingId;
      }

      id = R.id.ll_news_list_pic;
      LinearLayout llNewsListPic = ViewBindings.findChildViewById(rootView, id);
      if (llNewsListPic == null) {
        break missingId;
      }

      id = R.id.ll_news_list_pictop;
      LinearLayout llNewsListPictop = ViewBindings.findChildViewById(rootView, id);
      if (llNewsListPictop == null) {
        break missingId;
      }

      // The root is cast only after seven lookups have succeeded. A root that is not a
      // LinearLayout therefore fails with ClassCastException only when all those children exist.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView is cast a second time here, so root and the private rootView hold one view.
      return new ItemLiveListFourPicBinding((LinearLayout) rootView, fourpic, ivCellNewsListPic1,
          ivCellNewsListPic2, ivCellNewsListPic3, ivCellNewsListPic4, llNewsListPic,
          llNewsListPictop, root, tvContent);
    }
    // Worked case: if iv_cell_news_list_pic3 and tv_content are both absent, the block exits at
    // pic3 with id equal to R.id.iv_cell_news_list_pic3. The message names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
