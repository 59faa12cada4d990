/*
 * Binds item_live_channel: a RelativeLayout root, also exposed as the root field, containing a
 * RecyclerView and two TextViews, tv_channel_name and tv_more. Each inflate overload creates the
 * tree and then calls bind. bind resolves the children in order and builds the binding only if all
 * three are found. Otherwise it throws NullPointerException with the first missing id's resource
 * name.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class ItemLiveChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as the private rootView; both are filled from one cast of the given view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvMore;

  private ItemLiveChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout root,
      @NonNull TextView tvChannelName, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.root = root;
    this.tvChannelName = tvChannelName;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done by hand below rather than by the inflater, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveChannelBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    missingId: {
      // recycler_view is checked first. It is the id reported whenever it is missing, even if
      // later children are missing too.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a RelativeLayout fails with
      // ClassCastException only after recycler_view has been found.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // rootView is cast again here, so both root fields hold the same view.
      return new ItemLiveChannelBinding((RelativeLayout) rootView, recyclerView, root, tvChannelName, tvMore);
    }
    // id holds the child whose lookup just returned null, for example R.id.tv_more if only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
