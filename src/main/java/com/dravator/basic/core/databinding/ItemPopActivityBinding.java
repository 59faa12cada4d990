/*
 * Wraps the item_pop_activity layout, whose root is a FrameLayout, and exposes its tag container
 * and title text view. inflate builds the tree and defers to bind, which looks up both children by
 * ID in turn and throws if either is absent.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

public final class ItemPopActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView tvTitle;

  private ItemPopActivityBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout tagLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tagLayout = tagLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pop_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopActivityBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tag_layout is present but tv_title is not, id ends as R.id.tv_title and the
    // exception below names that resource.
    missingId: {
      id = R.id.tag_layout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ItemPopActivityBinding((FrameLayout) rootView, tagLayout, tvTitle);
    }
    // Runs only after a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
