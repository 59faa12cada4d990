/*
 * Binds the fragment_search_url layout, rooted in a FrameLayout, to seven typed children, among
 * them two FragmentContainerViews, a RecyclerView and an EmptyLayout. inflate builds the tree and
 * calls bind. bind looks up each child by id in a fixed order and throws a NullPointerException
 * naming the first absent one. Only a full set of successful lookups reaches the private
 * constructor.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;

public final class FragmentSearchUrlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final EmptyLayout emptyView;

  /**
   * flUrlContainer and flUrlContainer2 are distinct ids and both are required; binding only finds
   * them and places no fragment in either.
   */
  @NonNull
  public final FragmentContainerView flUrlContainer;

  @NonNull
  public final FragmentContainerView flUrlContainer2;

  @NonNull
  public final RecyclerView rvNewsList;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNews;

  /**
   * Only bind reaches this, with every argument already checked for null.
   */
  private FragmentSearchUrlBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull EmptyLayout emptyView,
      @NonNull FragmentContainerView flUrlContainer, @NonNull FragmentContainerView flUrlContainer2,
      @NonNull RecyclerView rvNewsList, @NonNull TextView tvMore, @NonNull TextView tvNews) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.emptyView = emptyView;
    this.flUrlContainer = flUrlContainer;
    this.flUrlContainer2 = flUrlContainer2;
    this.rvNewsList = rvNewsList;
    this.tvMore = tvMore;
    this.tvNews = tvNews;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; when attachToParent is true the root is added with addView
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_search_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchUrlBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so that a missing one can be reported
    int id;
    missingId: {
      // Ids in this layout mix underscore (cl_container, empty_view) and camelCase
      // (flUrlContainer, rvNewsList) styles; each R.id constant matches the layout id as written.
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.flUrlContainer;
      FragmentContainerView flUrlContainer = ViewBindings.findChildViewById(rootView, id);
      if (flUrlContainer == null) {
        break missingId;
      }
      id = R.id.flUrlContainer2;
      FragmentContainerView flUrlContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (flUrlContainer2 == null) {
        break missingId;
      }
      id = R.id.rvNewsList;
      RecyclerView rvNewsList = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsList == null) {
        break missingId;
      }
      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }
      id = R.id.tvNews;
      TextView tvNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNews == null) {
        break missingId;
      }
      // The FrameLayout cast happens only after all seven lookups pass; a root of another type
      // then throws ClassCastException.
      return new FragmentSearchUrlBinding((FrameLayout) rootView, clContainer, emptyView,
          flUrlContainer, flUrlContainer2, rvNewsList, tvMore, tvNews);
    }
    // For example, with cl_container and empty_view present but flUrlContainer absent, the break
    // leaves id at R.id.flUrlContainer and the message ends with id/flUrlContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
