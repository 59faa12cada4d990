/*
 * Gives typed access to the views of the fragment_base_x5webview layout. It looks up the same
 * seven ids as FragmentBaseWebviewBinding, but its webView field is an X5AdvancedWebView. The
 * inflate overloads inflate the layout and pass its root to bind. bind checks each id in turn,
 * throws on the first view it cannot find, and otherwise builds an instance whose final fields all
 * hold views from that one tree.
 */
package com.dravator.xinhuasdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dravator.xinhuasdk.R;
import com.dravator.basic.core.widget.web.X5AdvancedWebView;

public final class FragmentBaseX5webviewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout bottomContainer;

  public final RelativeLayout bottomView;

  public final ProgressBar progressBarWeb;

  public final ImageButton wapBack;

  public final ImageButton wapForward;

  public final ImageButton wapRefresh;

  /**
   * bind casts the webView lookup to this type, so the element with id webView in
   * fragment_base_x5webview must be an X5AdvancedWebView or a subclass of it.
   */
  public final X5AdvancedWebView webView;

  private FragmentBaseX5webviewBinding(RelativeLayout rootView,
      FrameLayout bottomContainer, RelativeLayout bottomView,
      ProgressBar progressBarWeb, ImageButton wapBack,
      ImageButton wapForward, ImageButton wapRefresh,
      X5AdvancedWebView webView) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomView = bottomView;
    this.progressBarWeb = progressBarWeb;
    this.wapBack = wapBack;
    this.wapForward = wapForward;
    this.wapRefresh = wapRefresh;
    this.webView = webView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentBaseX5webviewBinding inflate(LayoutInflater inflater) {
    // Returns a root that has no parent, because this overload passes a null parent and does not
    // attach; the caller places the view itself.
    return inflate(inflater, null, false);
  }

  public static FragmentBaseX5webviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root itself, which bind needs, instead of
    // the parent. When attachToParent is true, the view is added afterwards, and a null parent
    // then throws at addView.
    View root = inflater.inflate(R.layout.fragment_base_x5webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBaseX5webviewBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id set to the view that failed.
    missingId: {
      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottomView;
      RelativeLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if several views are missing, the first missing one is
      // reported and the rest are not checked.
      id = R.id.progressBarWeb;
      ProgressBar progressBarWeb = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWeb == null) {
        break missingId;
      }

      id = R.id.wapBack;
      ImageButton wapBack = ViewBindings.findChildViewById(rootView, id);
      if (wapBack == null) {
        break missingId;
      }

      id = R.id.wapForward;
      ImageButton wapForward = ViewBindings.findChildViewById(rootView, id);
      if (wapForward == null) {
        break missingId;
      }

      id = R.id.wapRefresh;
      ImageButton wapRefresh = ViewBindings.findChildViewById(rootView, id);
      if (wapRefresh == null) {
        break missingId;
      }

      id = R.id.webView;
      X5AdvancedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all seven views were found, so no public field of a built binding is
      // null. The root must be a RelativeLayout, or the cast throws.
      return new FragmentBaseX5webviewBinding((RelativeLayout) rootView, bottomContainer, bottomView,
          progressBarWeb, wapBack, wapForward, wapRefresh, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the prefix joined to the resource name of the first missing id.
    // Callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
