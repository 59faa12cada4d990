/*
 * Binds the activity_news_channel layout, a LinearLayout root, to its content_view frame and its
 * toolbar view. inflate creates the layout and delegates to bind. bind resolves content_view and
 * then toolbar, and throws NullPointerException naming the first id not found.
 */
package com.dravator.basic.news.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.news.R;

public final class ActivityNewsChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentView;

  /**
   * Typed ImageView, so the view with id toolbar must be an ImageView or a subclass; a different
   * widget class under that id makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView toolbar;

  /**
   * Private; instances come only from bind, which has already checked that both views are
   * non-null.
   */
  private ActivityNewsChannelBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentView, @NonNull ImageView toolbar) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; passing attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_news_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsChannelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.content_view;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // Reached only when content_view was found; if both ids are absent, only content_view is
      // reported.
      id = R.id.toolbar;
      ImageView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast is done after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new ActivityNewsChannelBinding((LinearLayout) rootView, contentView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
