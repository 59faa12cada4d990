/*
 * Binds the rmcb_layout_my_manuscript layout: a RelativeLayout root with one LinearLayout child
 * and three TextViews. Either inflate overload inflates the layout and hands the view to bind.
 * bind fetches all four children and builds the holder only when each one was found; otherwise it
 * throws with the name of the first id that failed.
 */
package com.dravator.rmcb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.rmcb.R;

public final class RmcbLayoutMyManuscriptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field type LinearLayout follows the cast in bind. If the view with id rl_time were another
   * layout class, bind would throw ClassCastException.
   */
  @NonNull
  public final LinearLayout rlTime;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private RmcbLayoutMyManuscriptBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout rlTime, @NonNull TextView tvItemTitle, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rlTime = rlTime;
    this.tvItemTitle = tvItemTitle;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbLayoutMyManuscriptBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbLayoutMyManuscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is returned unattached so that bind receives the layout root, not the parent.
    // Attaching happens only when requested.
    View root = inflater.inflate(R.layout.rmcb_layout_my_manuscript, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbLayoutMyManuscriptBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in field order. When several children are missing, only the first one, rl_time
      // here, is named in the exception.
      id = R.id.rl_time;
      LinearLayout rlTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new RmcbLayoutMyManuscriptBinding((RelativeLayout) rootView, rlTime, tvItemTitle,
          tvStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
