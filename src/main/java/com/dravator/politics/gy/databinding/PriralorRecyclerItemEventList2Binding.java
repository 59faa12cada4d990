/*
 * Inflates or wraps priralor_recycler_item_event_list2 and hands out its views through public
 * fields, with the MaterialCardView root returned by getRoot. Both inflate overloads end in bind,
 * which checks eleven child IDs one by one and builds the binding only when all are present;
 * cardView needs no lookup. A child that is not found ends bind with a NullPointerException
 * carrying the resource name of the ID being checked.
 */
package com.dravator.politics.gy.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.common.widget.ExpandableTextView;
import com.dravator.politics.gy.R;
import com.dravator.xinhuasdk.widget.image.AspectRatioImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Binds the second event list item; the card root also serves as cardView, and it has the same
 * children as PriralorRecyclerItemEventListBinding but a different layout.
 */
public final class PriralorRecyclerItemEventList2Binding implements ViewBinding {
  /**
   * Typed as MaterialCardView because bind casts the root to it. A root of another class fails
   * there with ClassCastException.
   */
  private final MaterialCardView rootView;

  public final MaterialButton btnResponse;

  public final MaterialCardView cardView;

  public final ImageView ivCover;

  public final RCImageView ivHead;

  public final AspectRatioImageView ivPic;

  public final ImageView ivShare;

  public final RecyclerView recyclerPhoto;

  public final RelativeLayout rlAttachment;

  public final TextView tvContent;

  public final TextView tvDing;

  /**
   * Declared as ExpandableTextView, so the view with this ID must be that class; otherwise the
   * assignment in bind throws ClassCastException.
   */
  public final ExpandableTextView tvName;

  public final TextView tvTime;

  /**
   * Private and reached only from bind, once all eleven lookups return a view. So every field is
   * non-null and fixed for the life of the binding.
   */
  private PriralorRecyclerItemEventList2Binding(MaterialCardView rootView,
      MaterialButton btnResponse, MaterialCardView cardView,
      ImageView ivCover, RCImageView ivHead, AspectRatioImageView ivPic,
      ImageView ivShare, RecyclerView recyclerPhoto,
      RelativeLayout rlAttachment, TextView tvContent, TextView tvDing,
      ExpandableTextView tvName, TextView tvTime) {
    this.rootView = rootView;
    this.btnResponse = btnResponse;
    this.cardView = cardView;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.ivPic = ivPic;
    this.ivShare = ivShare;
    this.recyclerPhoto = recyclerPhoto;
    this.rlAttachment = rlAttachment;
    this.tvContent = tvContent;
    this.tvDing = tvDing;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static PriralorRecyclerItemEventList2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PriralorRecyclerItemEventList2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root its layout params. The root is attached by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.priralor_recycler_item_event_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PriralorRecyclerItemEventList2Binding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out of this block skips the return and lands on the exception code after it, with
    // id still set to the ID whose lookup failed.
    missingId: {
      id = R.id.btn_response;
      MaterialButton btnResponse = ViewBindings.findChildViewById(rootView, id);
      if (btnResponse == null) {
        break missingId;
      }

      // This is rootView cast, not a lookup, so it never breaks out and leaves id at
      // R.id.btn_response. The same cast is repeated for the constructor's root argument.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RCImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      AspectRatioImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.recycler_photo;
      // findChildViewById searches below the root, not the root itself, and the result is cast to
      // RecyclerView on assignment.
      RecyclerView recyclerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPhoto == null) {
        break missingId;
      }

      id = R.id.rl_attachment;
      RelativeLayout rlAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rlAttachment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ding;
      TextView tvDing = ViewBindings.findChildViewById(rootView, id);
      if (tvDing == null) {
        break missingId;
      }

      id = R.id.tv_name;
      ExpandableTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new PriralorRecyclerItemEventList2Binding((MaterialCardView) rootView, btnResponse,
          cardView, ivCover, ivHead, ivPic, ivShare, recyclerPhoto, rlAttachment, tvContent, tvDing,
          tvName, tvTime);
    }
    // For example, with tv_ding absent, id is R.id.tv_ding at the break, and getResourceName
    // yields its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
