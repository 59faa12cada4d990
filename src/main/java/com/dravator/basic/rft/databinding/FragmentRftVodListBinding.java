/*
 * Binds the fragment_rft_vod_list layout: a RelativeLayout root containing an EmptyLayout, a
 * SmartRefreshLayout and a RecyclerView. The inflate overloads create the tree and pass it to
 * bind. bind resolves the three ids in order and returns a holder only when all three exist.
 */
package com.dravator.basic.rft.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.rft.R;

public final class FragmentRftVodListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final EmptyLayout emptyView;

  /**
   * Unlike in the horizontal list binding above, this refresh layout is a child found by id, not
   * the root.
   */
  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView vodRecyclerview;

  private FragmentRftVodListBinding(RelativeLayout rootView,
      EmptyLayout emptyView, SmartRefreshLayout refreshLayout,
      RecyclerView vodRecyclerview) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.vodRecyclerview = vodRecyclerview;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentRftVodListBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and leaves attachment to the caller.
    return inflate(inflater, null, false);
  }

  public static FragmentRftVodListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToParent true needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_rft_vod_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRftVodListBinding bind(View rootView) {
    int id;
    // A null lookup breaks out, leaving id set to the missing view's id.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.vod_recyclerview;
      RecyclerView vodRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (vodRecyclerview == null) {
        break missingId;
      }

      return new FragmentRftVodListBinding((RelativeLayout) rootView, emptyView, refreshLayout,
          vodRecyclerview);
    }
    // Builds the message from the resource name of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
