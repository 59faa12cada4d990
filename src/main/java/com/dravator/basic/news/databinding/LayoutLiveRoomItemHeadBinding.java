/*
 * Binds the live-room item header layout, a LinearLayout root holding a date label and a name
 * label, to typed fields; inflate builds the tree and passes it to bind, which either returns a
 * complete instance or throws on a missing view.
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

public final class LayoutLiveRoomItemHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemHeadLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  private LayoutLiveRoomItemHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemHeadLayout, @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemHeadLayout = itemHeadLayout;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveRoomItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveRoomItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when a parent is passed; a true attachToParent with a
    // null parent reaches addView on null.
    View root = inflater.inflate(R.layout.layout_live_room_item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveRoomItemHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemHeadLayout is the root itself, obtained by casting instead of by lookup, so it can
      // never be reported missing and it is the same object as rootView; a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout itemHeadLayout = (LinearLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutLiveRoomItemHeadBinding((LinearLayout) rootView, itemHeadLayout, tvDate,
          tvName);
    }
    // id still holds the last ID tried, which is the one that was missing: tv_date if both are
    // absent, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
