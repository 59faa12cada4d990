/*
 * Wraps the views of the rmcb_activity_central_manuscript_library2 layout in typed fields. Either
 * inflate overload builds the view tree and hands its root to bind, which looks up six required
 * children by id, casts the root to LinearLayout and builds the holder through the private
 * constructor. A caller that already has an inflated tree can call bind directly. Every field is
 * final and set once, so a binding always refers to the views of the one tree it was built from.
 */
package com.dravator.rmcb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;
import com.dravator.rmcb.R;

public final class RmcbActivityCentralManuscriptLibrary2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout channelLayout;

  @NonNull
  public final AppCompatTextView currentChannelTv;

  @NonNull
  public final AppCompatTextView switchChannelTv;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final AppCompatImageView workAddIv;

  /**
   * Private, so bind is the only place an instance is made, and only after every child lookup has
   * succeeded.
   */
  private RmcbActivityCentralManuscriptLibrary2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout channelLayout, @NonNull AppCompatTextView currentChannelTv,
      @NonNull AppCompatTextView switchChannelTv, @NonNull SegmentTabLayout tabLayout,
      @NonNull ViewPager2 viewpager, @NonNull AppCompatImageView workAddIv) {
    this.rootView = rootView;
    this.channelLayout = channelLayout;
    this.currentChannelTv = currentChannelTv;
    this.switchChannelTv = switchChannelTv;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
    this.workAddIv = workAddIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbActivityCentralManuscriptLibrary2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root have nothing to build LayoutParams
    // from, and the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityCentralManuscriptLibrary2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and not the parent. A
    // non-null parent is still used to build the root's LayoutParams. Adding the view by hand
    // below keeps bind working on the inflated root.
    View root = inflater.inflate(R.layout.rmcb_activity_central_manuscript_library2, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this throws NullPointerException before any
      // child is looked up.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityCentralManuscriptLibrary2Binding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves the missing view's id
    // for the message below. The order decides what is reported: if both channelLayout and
    // workAddIv are absent, only channelLayout is named.
    missingId: {
      id = R.id.channelLayout;
      LinearLayout channelLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelLayout == null) {
        break missingId;
      }

      id = R.id.currentChannelTv;
      AppCompatTextView currentChannelTv = ViewBindings.findChildViewById(rootView, id);
      if (currentChannelTv == null) {
        break missingId;
      }

      id = R.id.switchChannelTv;
      AppCompatTextView switchChannelTv = ViewBindings.findChildViewById(rootView, id);
      if (switchChannelTv == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.workAddIv;
      AppCompatImageView workAddIv = ViewBindings.findChildViewById(rootView, id);
      if (workAddIv == null) {
        break missingId;
      }

      // The cast runs only after all six children are found; a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new RmcbActivityCentralManuscriptLibrary2Binding((LinearLayout) rootView,
          channelLayout, currentChannelTv, switchChannelTv, tabLayout, viewpager, workAddIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
