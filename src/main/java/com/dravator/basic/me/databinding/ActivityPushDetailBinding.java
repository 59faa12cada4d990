/*
 * Exposes the activity_push_detail layout as a LinearLayout root with an ImageButton and four
 * TextViews. Each inflate overload builds the tree and calls bind. bind finds the five children by
 * id in field order and throws on the first absent one; otherwise it returns an object whose
 * fields never change.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityPushDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Four arguments share the TextView type, so the order here must match the call in bind or the
   * fields point at the wrong widgets.
   */
  private ActivityPushDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibBack,
      @NonNull TextView tvConfirm, @NonNull TextView tvDetail, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.tvConfirm = tvConfirm;
    this.tvDetail = tvDetail;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false; the three-argument form with true would need a real
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_push_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Searched among the descendants of rootView only, so the root itself is never matched even
      // if it carries ib_back.
      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Last lookup: for a layout missing only tv_title, id ends as R.id.tv_title, and the message
      // reports that name after four successful finds.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPushDetailBinding((LinearLayout) rootView, ibBack, tvConfirm, tvDetail,
          tvTime, tvTitle);
    }
    // Control gets here only by a break, so id always names a view for which findChildViewById
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
