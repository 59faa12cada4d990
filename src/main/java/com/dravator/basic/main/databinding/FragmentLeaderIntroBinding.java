/*
 * Inflates fragment_leader_intro, whose NestedScrollView root must contain an X5WebView with ID
 * webView. bind resolves that view and returns a binding holding both views, or throws naming the
 * missing ID.
 */
package com.dravator.basic.main.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.main.R;

public final class FragmentLeaderIntroBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final X5WebView webView;

  private FragmentLeaderIntroBinding(@NonNull NestedScrollView rootView,
      @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that bind receives the NestedScrollView and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_leader_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webView;
      // The search covers the root's descendants at any depth. A view with this ID but another
      // type fails the assignment with ClassCastException instead of reaching the missing-view
      // exception.
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a NestedScrollView
      // fails here.
      return new FragmentLeaderIntroBinding((NestedScrollView) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
