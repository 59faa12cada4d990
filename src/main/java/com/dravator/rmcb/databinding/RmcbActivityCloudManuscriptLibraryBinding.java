/*
 * Binds the rmcb_activity_cloud_manuscript_library layout: a LinearLayout root with a channel
 * LinearLayout, two AppCompatTextViews and a FragmentContainerView. inflate creates and optionally
 * attaches the tree, then bind finds the four children in order and wraps them with the root. A
 * missing child stops bind with an exception that names its id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;

import com.dravator.rmcb.R;

public final class RmcbActivityCloudManuscriptLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout channelLayout;

  @NonNull
  public final AppCompatTextView currentChannelTv;

  @NonNull
  public final FragmentContainerView flContainer;

  @NonNull
  public final AppCompatTextView switchChannelTv;

  private RmcbActivityCloudManuscriptLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout channelLayout, @NonNull AppCompatTextView currentChannelTv,
      @NonNull FragmentContainerView flContainer, @NonNull AppCompatTextView switchChannelTv) {
    this.rootView = rootView;
    this.channelLayout = channelLayout;
    this.currentChannelTv = currentChannelTv;
    this.flContainer = flContainer;
    this.switchChannelTv = switchChannelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type itself, so callers need no cast from View.
    return rootView;
  }

  @NonNull
  public static RmcbActivityCloudManuscriptLibraryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored and the returned view is
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityCloudManuscriptLibraryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root; attaching is done by hand
    // just below when requested.
    View root = inflater.inflate(R.layout.rmcb_activity_cloud_manuscript_library, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityCloudManuscriptLibraryBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // id is reassigned before each lookup, so the exception below names exactly the lookup that
    // failed, and no later ids are checked.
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

      // fl_container is only located here; this binding does not place a fragment in the
      // container.
      id = R.id.fl_container;
      FragmentContainerView flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.switchChannelTv;
      AppCompatTextView switchChannelTv = ViewBindings.findChildViewById(rootView, id);
      if (switchChannelTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all four children exist; another root class
      // throws ClassCastException.
      return new RmcbActivityCloudManuscriptLibraryBinding((LinearLayout) rootView, channelLayout,
          currentChannelTv, flContainer, switchChannelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
