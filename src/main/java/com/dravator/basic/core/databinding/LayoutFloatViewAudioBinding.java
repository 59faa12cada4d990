/*
 * Holds typed references to the RelativeLayout root of layout_float_view_audio and its one child,
 * content_wrap, also a RelativeLayout. inflate inflates the layout and passes it to bind, which
 * either returns a holder with both views set or throws.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dravator.basic.core.R;

public final class LayoutFloatViewAudioBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout contentWrap;

  private LayoutFloatViewAudioBinding(RelativeLayout rootView,
      RelativeLayout contentWrap) {
    this.rootView = rootView;
    this.contentWrap = contentWrap;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutFloatViewAudioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutFloatViewAudioBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout parameters here; addView attaches when asked and needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.layout_float_view_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutFloatViewAudioBinding bind(View rootView) {
    // The required child is looked up; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.content_wrap;
      RelativeLayout contentWrap = ViewBindings.findChildViewById(rootView, id);
      if (contentWrap == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when content_wrap was
      // found.
      return new LayoutFloatViewAudioBinding((RelativeLayout) rootView, contentWrap);
    }
    // id can only be R.id.content_wrap here, since it is the one id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
