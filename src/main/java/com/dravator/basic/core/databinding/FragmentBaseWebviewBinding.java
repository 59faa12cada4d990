/*
 * Wraps the fragment_base_webview layout so callers reach its RelativeLayout root and the
 * X5WebView inside it through typed fields. Both inflate overloads lead into bind, which casts the
 * root, finds the web view by id, and then either builds the binding or throws a
 * NullPointerException that names the missing id.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.web.X5WebView;

public final class FragmentBaseWebviewBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final X5WebView webView;

  private FragmentBaseWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater does not attach the view, while a non-null parent
    // still supplies layout params; any attaching happens in the step below.
    View root = inflater.inflate(R.layout.fragment_base_webview, parent, false);
    // If attachToParent is true and parent is null, this fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseWebviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, naming the last looked-up id.
    int id;
    missingId: {
      // The root also serves as the container, so this cast runs before any lookup: a root that is
      // not a RelativeLayout throws ClassCastException before the missing-view check is reached.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.webView;
      X5WebView webView = (X5WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentBaseWebviewBinding((RelativeLayout) rootView, container, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
