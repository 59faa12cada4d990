/*
 * Binds the fragment_rft_program_vod_list_hor layout, whose root is itself a SmartRefreshLayout,
 * to eleven typed view references. bind looks up ten ids in order and takes the refresh layout
 * from the root rather than by id, so refreshLayout and getRoot return the same object. The holder
 * is built only after all lookups succeed. Otherwise the first missing id in lookup order is
 * reported in a NullPointerException.
 */
package com.dravator.basic.rft.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.core.widget.refresh.CustomHorizontalRefreshLayout;
import com.dravator.basic.rft.R;

public final class FragmentRftProgramVodListHorBinding implements ViewBinding {
  /**
   * The same object as refreshLayout. It is kept separately so getRoot can satisfy ViewBinding
   * with the concrete SmartRefreshLayout type.
   */
  private final SmartRefreshLayout rootView;

  public final View line;

  public final View line1;

  public final LinearLayout llProgram;

  public final RecyclerView programRecyclerview;

  public final RecyclerView recyclerView;

  /**
   * An alias of the root, not a nested view, so settings applied through it affect the whole
   * layout.
   */
  public final SmartRefreshLayout refreshLayout;

  public final CustomHorizontalRefreshLayout refreshLayoutWhole;

  public final NestedScrollView scrollView;

  public final TextView tvMore;

  public final TextView tvTitle;

  public final TextView tvTitleSnippet;

  private FragmentRftProgramVodListHorBinding(SmartRefreshLayout rootView,
      View line, View line1, LinearLayout llProgram,
      RecyclerView programRecyclerview, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      CustomHorizontalRefreshLayout refreshLayoutWhole, NestedScrollView scrollView,
      TextView tvMore, TextView tvTitle, TextView tvTitleSnippet) {
    this.rootView = rootView;
    this.line = line;
    this.line1 = line1;
    this.llProgram = llProgram;
    this.programRecyclerview = programRecyclerview;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.refreshLayoutWhole = refreshLayoutWhole;
    this.scrollView = scrollView;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvTitleSnippet = tvTitleSnippet;
  }

  @Override
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  public static FragmentRftProgramVodListHorBinding inflate(LayoutInflater inflater) {
    // Inflates detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static FragmentRftProgramVodListHorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent without adding it.
    // The explicit addView below does the attaching, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rft_program_vod_list_hor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRftProgramVodListHorBinding bind(View rootView) {
    // The last id attempted, read after the labeled block to name the missing view.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_program;
      LinearLayout llProgram = ViewBindings.findChildViewById(rootView, id);
      if (llProgram == null) {
        break missingId;
      }

      id = R.id.program_recyclerview;
      RecyclerView programRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (programRecyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself is the refresh layout
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // This lookup runs only after the root cast above. A root of the wrong type therefore fails
      // with ClassCastException before this or any later id is checked.
      id = R.id.refreshLayout_whole;
      CustomHorizontalRefreshLayout refreshLayoutWhole = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutWhole == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_snippet;
      TextView tvTitleSnippet = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSnippet == null) {
        break missingId;
      }

      // The root is cast a second time here, and this cannot fail once the earlier cast has
      // passed.
      return new FragmentRftProgramVodListHorBinding((SmartRefreshLayout) rootView, line, line1,
          llProgram, programRecyclerview, recyclerView, refreshLayout, refreshLayoutWhole,
          scrollView, tvMore, tvTitle, tvTitleSnippet);
    }
    // Resolves the numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
