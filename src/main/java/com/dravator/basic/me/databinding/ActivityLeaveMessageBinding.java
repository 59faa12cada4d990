/*
 * Binds the activity_leave_message layout, a LinearLayout root holding one FrameLayout with id
 * fragment_container. inflate builds the tree and hands it to bind, which returns the holder or
 * throws if that container is missing.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dravator.basic.me.R;

public final class ActivityLeaveMessageBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Non-null in every instance, because bind checks it before constructing.
   */
  public final FrameLayout fragmentContainer;

  private ActivityLeaveMessageBinding(LinearLayout rootView,
      FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityLeaveMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLeaveMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is passed so the layout's own root comes back; attaching, if asked, happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_leave_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLeaveMessageBinding bind(View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // This is the only required id, so when bind fails, the message always names
      // fragment_container.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Throws a ClassCastException if rootView is not a LinearLayout.
      return new ActivityLeaveMessageBinding((LinearLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
