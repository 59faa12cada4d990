/*
 * Binds the item_pop_news layout, a ConstraintLayout root holding a card, a Group, an arrow, a
 * title, a background view, a close icon and a picture. The inflate overloads turn the layout into
 * a view tree and call bind. bind resolves the seven child IDs in a fixed order and stops at the
 * first one it cannot find. The root is stored twice, as rootView for getRoot and as clRoot.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.dravator.basic.core.R;

public final class ItemPopNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardPop;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A ConstraintLayout helper view, not a ViewGroup, looked up by ID like the other children.
   */
  @NonNull
  public final Group gridView;

  @NonNull
  public final ImageView groupIvArrow;

  @NonNull
  public final TextView groupTvTitle;

  /**
   * Typed only as View, so callers get no subclass-specific methods without casting.
   */
  @NonNull
  public final View groupVBac;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPic;

  private ItemPopNewsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardPop,
      @NonNull ConstraintLayout clRoot, @NonNull Group gridView,
      @NonNull ImageView groupIvArrow, @NonNull TextView groupTvTitle, @NonNull View groupVBac,
      @NonNull ImageView ivClose, @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.cardPop = cardPop;
    this.clRoot = clRoot;
    this.gridView = gridView;
    this.groupIvArrow = groupIvArrow;
    this.groupTvTitle = groupTvTitle;
    this.groupVBac = groupVBac;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view to it.
    View root = inflater.inflate(R.layout.item_pop_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopNewsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that lookup's ID. A successful pass
    // returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.card_pop;
      CardView cardPop = ViewBindings.findChildViewById(rootView, id);
      if (cardPop == null) {
        break missingId;
      }

      // clRoot needs no lookup or null check because it is the root itself.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.grid_view;
      Group gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.group_iv_arrow;
      ImageView groupIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupIvArrow == null) {
        break missingId;
      }

      id = R.id.group_tv_title;
      TextView groupTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTvTitle == null) {
        break missingId;
      }

      id = R.id.group_v_bac;
      View groupVBac = ViewBindings.findChildViewById(rootView, id);
      if (groupVBac == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      return new ItemPopNewsBinding((ConstraintLayout) rootView, cardPop, clRoot, gridView,
          groupIvArrow, groupTvTitle, groupVBac, ivClose, ivPic);
    }
    // getResourceName gives the package:type/entry form of the ID, for example a name ending in
    // id/iv_close when the close icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
