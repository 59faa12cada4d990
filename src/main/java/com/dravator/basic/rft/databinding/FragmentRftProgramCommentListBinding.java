/*
 * Wraps the fragment_rft_program_comment_list layout: a ConstraintLayout root holding a BottomBar,
 * an EmptyLayout, a RecyclerView and a SmartRefreshLayout. The inflate overloads create the tree
 * and pass it to bind. bind looks up the four ids in order and either returns a holder with all
 * four set or throws, naming the first one not found.
 */
package com.dravator.basic.rft.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.BottomBar;
import com.dravator.basic.rft.R;

public final class FragmentRftProgramCommentListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BottomBar bbBottom;

  public final EmptyLayout emptyView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  private FragmentRftProgramCommentListBinding(ConstraintLayout rootView,
      BottomBar bbBottom, EmptyLayout emptyView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bbBottom = bbBottom;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRftProgramCommentListBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static FragmentRftProgramCommentListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation instead of by the inflater, and bind runs either
    // way. If bind then throws, the root has already been added to parent.
    View root = inflater.inflate(R.layout.fragment_rft_program_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRftProgramCommentListBinding bind(View rootView) {
    int id;
    // A null lookup breaks out of this labeled block, with id still holding the missing view's id.
    missingId: {
      id = R.id.bb_bottom;
      BottomBar bbBottom = ViewBindings.findChildViewById(rootView, id);
      if (bbBottom == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentRftProgramCommentListBinding((ConstraintLayout) rootView, bbBottom,
          emptyView, recyclerView, refreshLayout);
    }
    // Converts the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
