/*
 * Binds the item_vod_category layout: a LinearLayout root holding ll_vod_head_view, the
 * RecyclerView rv_vod_category, the texts tv_channel_name and vod_channel_more, and view_line_vod
 * typed as an ImageView. inflate builds the tree and defers to bind, which checks the five IDs in
 * order and constructs the binding only when all resolve. Otherwise bind throws a
 * NullPointerException naming the first missing ID. Changing a view's type in the layout needs the
 * matching cast here, or bind throws ClassCastException.
 */
package com.dravator.basic.rft.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.rft.R;

public final class ItemVodCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVodHeadView;

  @NonNull
  public final RecyclerView rvVodCategory;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final ImageView viewLineVod;

  @NonNull
  public final TextView vodChannelMore;

  private ItemVodCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVodHeadView, @NonNull RecyclerView rvVodCategory,
      @NonNull TextView tvChannelName, @NonNull ImageView viewLineVod,
      @NonNull TextView vodChannelMore) {
    this.rootView = rootView;
    this.llVodHeadView = llVodHeadView;
    this.rvVodCategory = rvVodCategory;
    this.tvChannelName = tvChannelName;
    this.viewLineVod = viewLineVod;
    this.vodChannelMore = vodChannelMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVodCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVodCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated root itself. Attaching is done by addView
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vod_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVodCategoryBinding bind(@NonNull View rootView) {
    int id;
    // For example, with only vod_channel_more absent, the first four views are found and
    // discarded, id still holds vod_channel_more, and that is the ID in the message.
    missingId: {
      id = R.id.ll_vod_head_view;
      LinearLayout llVodHeadView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVodHeadView == null) {
        break missingId;
      }

      id = R.id.rv_vod_category;
      RecyclerView rvVodCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvVodCategory == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.view_line_vod;
      // The cast requires view_line_vod to be an ImageView in the layout; any other view type
      // throws ClassCastException here.
      ImageView viewLineVod = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewLineVod == null) {
        break missingId;
      }

      id = R.id.vod_channel_more;
      TextView vodChannelMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vodChannelMore == null) {
        break missingId;
      }

      return new ItemVodCategoryBinding((LinearLayout) rootView, llVodHeadView, rvVodCategory,
          tvChannelName, viewLineVod, vodChannelMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
