/*
 * Inflates or wraps the item_header_leader layout and hands out its LinearLayout root, two
 * RCImageViews, two LinearLayouts, a RecyclerView and a TextView. The inflate overloads create the
 * view tree and hand it to bind. bind looks up the six children in order and builds the binding
 * only when all of them are present. Otherwise it throws with the name of the first missing id.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemHeaderLeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView image1;

  @NonNull
  public final RCImageView image2;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView rvMiddleNav;

  @NonNull
  public final TextView tvChannelName;

  private ItemHeaderLeaderBinding(@NonNull LinearLayout rootView, @NonNull RCImageView image1,
      @NonNull RCImageView image2, @NonNull LinearLayout llContainer, @NonNull LinearLayout llMore,
      @NonNull RecyclerView rvMiddleNav, @NonNull TextView tvChannelName) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.llContainer = llContainer;
    this.llMore = llMore;
    this.rvMiddleNav = rvMiddleNav;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation even when a parent is passed; the parent only supplies
    // layout params, and the flag below controls the addView call.
    View root = inflater.inflate(R.layout.item_header_leader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderLeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its lookup, so a break leaves id on the child that came back
    // null; if only tv_channel_name were missing, the first five lookups pass and that id is
    // reported.
    missingId: {
      id = R.id.image1;
      RCImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      RCImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rv_middle_nav;
      // findChildViewById returns null when no view below rootView has the id, and that null
      // triggers the break.
      RecyclerView rvMiddleNav = ViewBindings.findChildViewById(rootView, id);
      if (rvMiddleNav == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      // All six children have been checked as non-null; the cast needs a LinearLayout root.
      return new ItemHeaderLeaderBinding((LinearLayout) rootView, image1, image2, llContainer,
          llMore, rvMiddleNav, tvChannelName);
    }
    // The resource name of the failed id is added to the NullPointerException text so the missing
    // view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
