/*
 * Holds typed references to the ten required child views of the fragment_rft_ayw layout, whose
 * root must be a RelativeLayout, so callers can use them without searching the view tree again.
 * Both inflate overloads build the tree and pass its root to bind. bind can also be called on its
 * own for a tree that already exists. bind resolves each child by ID, casts it, and hands them all
 * to the private constructor, so every field is final and set exactly once.
 */
package com.dravator.basic.rft.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.CustomerScrollView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.rft.R;
import com.dravator.carousel.CarouselView2;

public final class FragmentRftAywBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, which returns the same view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CarouselView2 carousel;

  @NonNull
  public final RecyclerView channelRecyclerview;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlChannelContainer;

  /**
   * Typed as TextView, so bind's cast throws ClassCastException if the view under
   * rl_featured_programs is anything else.
   */
  @NonNull
  public final TextView rlFeaturedPrograms;

  @NonNull
  public final CustomerScrollView scrollView;

  @NonNull
  public final TextView tvCurrentProgramName;

  @NonNull
  public final TextView tvProgramGuides;

  /**
   * Private, so instances come only from bind, and every argument has already been found and
   * checked for null.
   */
  private FragmentRftAywBinding(@NonNull RelativeLayout rootView, @NonNull CarouselView2 carousel,
      @NonNull RecyclerView channelRecyclerview, @NonNull EmptyLayout emptyView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlChannelContainer, @NonNull TextView rlFeaturedPrograms,
      @NonNull CustomerScrollView scrollView, @NonNull TextView tvCurrentProgramName,
      @NonNull TextView tvProgramGuides) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.channelRecyclerview = channelRecyclerview;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlChannelContainer = rlChannelContainer;
    this.rlFeaturedPrograms = rlFeaturedPrograms;
    this.scrollView = scrollView;
    this.tvCurrentProgramName = tvCurrentProgramName;
    this.tvProgramGuides = tvProgramGuides;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRftAywBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no LayoutParams derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static FragmentRftAywBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded here, so root is always the layout's own root and not the
    // parent. Passing parent still lets LayoutParams be generated for it.
    View root = inflater.inflate(R.layout.fragment_rft_ayw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRftAywBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every break comes right after an assignment to id. That is why id can be declared
    // uninitialized and still be read after the block, where it names the lookup that failed.
    missingId: {
      id = R.id.carousel;
      // findChildViewById searches only below rootView. The cast throws ClassCastException if the
      // view carrying this ID has another type.
      CarouselView2 carousel = (CarouselView2) ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.channel_recyclerview;
      RecyclerView channelRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (channelRecyclerview == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_channel_container;
      RelativeLayout rlChannelContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlChannelContainer == null) {
        break missingId;
      }

      id = R.id.rl_featured_programs;
      TextView rlFeaturedPrograms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rlFeaturedPrograms == null) {
        break missingId;
      }

      id = R.id.scrollView;
      CustomerScrollView scrollView = (CustomerScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_current_program_name;
      TextView tvCurrentProgramName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgramName == null) {
        break missingId;
      }

      id = R.id.tv_program_guides;
      TextView tvProgramGuides = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgramGuides == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root cast throws ClassCastException unless
      // the layout root is a RelativeLayout.
      return new FragmentRftAywBinding((RelativeLayout) rootView, carousel, channelRecyclerview,
          emptyView, recyclerView, refreshLayout, rlChannelContainer, rlFeaturedPrograms,
          scrollView, tvCurrentProgramName, tvProgramGuides);
    }
    // Example: if carousel is found but channel_recyclerview is not, id still holds
    // R.id.channel_recyclerview, so the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
