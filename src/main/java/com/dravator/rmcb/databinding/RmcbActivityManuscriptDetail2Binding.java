/*
 * Gives the manuscript detail layout typed access to its views: a NestedScrollView root holding
 * six TextViews and one FrameLayout. Either inflate overload builds the layout and passes its root
 * to bind. Callers can also call bind directly on a root that was inflated elsewhere. bind looks
 * up every required view and throws before any instance is built if one is absent, so a binding
 * never holds a null view.
 */
package com.dravator.rmcb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.dravator.rmcb.R;

public final class RmcbActivityManuscriptDetail2Binding implements ViewBinding {
  /**
   * The root stays private and is returned only through getRoot, which keeps its declared type as
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every view field is final and set once in the constructor, so a binding always points at the
   * views that bind found.
   */
  @NonNull
  public final TextView authorTv;

  @NonNull
  public final TextView channelNameTv;

  @NonNull
  public final TextView channelTv;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView nodeTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The constructor is private, so each instance comes from bind, which has already checked that
   * none of these views is null.
   */
  private RmcbActivityManuscriptDetail2Binding(@NonNull NestedScrollView rootView,
      @NonNull TextView authorTv, @NonNull TextView channelNameTv, @NonNull TextView channelTv,
      @NonNull FrameLayout frameLayout, @NonNull TextView nodeTv, @NonNull TextView timeTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.channelNameTv = channelNameTv;
    this.channelTv = channelTv;
    this.frameLayout = frameLayout;
    this.nodeTv = nodeTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbActivityManuscriptDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityManuscriptDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return the parent
    // instead of the layout root. The parent is still passed so the root gets layout params that
    // match it.
    View root = inflater.inflate(R.layout.rmcb_activity_manuscript_detail2, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityManuscriptDetail2Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    // Views are checked in a fixed order, from authorTv to titleTv. When several are absent, only
    // the first missing id is reported.
    missingId: {
      id = R.id.authorTv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.channelNameTv;
      TextView channelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (channelNameTv == null) {
        break missingId;
      }

      id = R.id.channelTv;
      TextView channelTv = ViewBindings.findChildViewById(rootView, id);
      if (channelTv == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.nodeTv;
      TextView nodeTv = ViewBindings.findChildViewById(rootView, id);
      if (nodeTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeed. The cast throws ClassCastException
      // if the root passed in is not a NestedScrollView.
      return new RmcbActivityManuscriptDetail2Binding((NestedScrollView) rootView, authorTv,
          channelNameTv, channelTv, frameLayout, nodeTv, timeTv, titleTv);
    }
    // id still holds the id that failed. Its resource name, in the form package:id/entry, goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
