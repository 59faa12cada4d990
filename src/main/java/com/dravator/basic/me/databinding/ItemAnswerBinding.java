/*
 * Binds the answer item layout. inflate creates the tree from R.layout.item_answer and passes the
 * root to bind, which finds five children by id. bind stores them with the LinearLayout root in
 * final fields. A child that is absent stops bind with a NullPointerException naming its id, and
 * no instance is returned.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.me.R;

/**
 * Instances exist only after all five lookups in bind succeed, so the fields are never null.
 */
public final class ItemAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView readStateIv;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed as XYRecordPlayer, so a view with this id of any other class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final XYRecordPlayer rpvTitle;

  @NonNull
  public final TextView titleTv;

  private ItemAnswerBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTv,
      @NonNull ImageView readStateIv, @NonNull RelativeLayout rlTitle,
      @NonNull XYRecordPlayer rpvTitle, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.readStateIv = readStateIv;
    this.rlTitle = rlTitle;
    this.rpvTitle = rpvTitle;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout
    // root; passing true would return parent instead.
    View root = inflater.inflate(R.layout.item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      // The id is used exactly as the layout declares it, with its mixed case.
      id = R.id.readState_iv;
      ImageView readStateIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (readStateIv == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rpv_title;
      XYRecordPlayer rpvTitle = (XYRecordPlayer) ViewBindings.findChildViewById(rootView, id);
      if (rpvTitle == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only if every lookup found a view; the cast requires the root to be a
      // LinearLayout.
      return new ItemAnswerBinding((LinearLayout) rootView, dateTv, readStateIv, rlTitle, rpvTitle,
          titleTv);
    }
    // Converts the id kept from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
