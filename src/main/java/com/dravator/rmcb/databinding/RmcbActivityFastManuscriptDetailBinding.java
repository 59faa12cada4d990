/*
 * Binds the rmcb_activity_fast_manuscript_detail layout, a LinearLayout root with one required
 * FrameLayout child. inflate creates the tree and passes it to bind, which looks up that child and
 * throws NullPointerException naming its id if it is absent.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;

public final class RmcbActivityFastManuscriptDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout frameLayout;

  private RmcbActivityFastManuscriptDetailBinding(LinearLayout rootView,
      FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RmcbActivityFastManuscriptDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RmcbActivityFastManuscriptDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches afterwards only when asked, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.rmcb_activity_fast_manuscript_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RmcbActivityFastManuscriptDetailBinding bind(View rootView) {
    int id;
    // With one required view the block breaks at most once, so a failure always reports
    // frameLayout.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new RmcbActivityFastManuscriptDetailBinding((LinearLayout) rootView, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
