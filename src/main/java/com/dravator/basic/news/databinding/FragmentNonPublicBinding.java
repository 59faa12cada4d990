/*
 * Holds the views of the fragment_non_public layout: a FrameLayout root and eight required
 * descendants, including a second FrameLayout named baseLayout. Both inflate overloads end in
 * bind. bind searches for each child in field order and stops at the first one missing, throwing
 * with that id's resource name. The root is cast only once every child has been found.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

public final class FragmentNonPublicBinding implements ViewBinding {
  /**
   * The root itself; it is distinct from baseLayout, which bind finds as a descendant.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike the root, this comes from the base_layout lookup, so it is another FrameLayout inside
   * the tree.
   */
  @NonNull
  public final FrameLayout baseLayout;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout flActionBar;

  @NonNull
  public final ImageView icOtherClose;

  /**
   * Typed as ImageButton, so a left_btn that is an ImageView of any other kind fails the implicit
   * cast in bind.
   */
  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final ImageView otherAppLogo;

  @NonNull
  public final TextView otherAppName;

  @NonNull
  public final TextView tvContent;

  private FragmentNonPublicBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseLayout, @NonNull EmptyLayout emptyView,
      @NonNull FrameLayout flActionBar, @NonNull ImageView icOtherClose,
      @NonNull ImageButton leftBtn, @NonNull ImageView otherAppLogo, @NonNull TextView otherAppName,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.emptyView = emptyView;
    this.flActionBar = flActionBar;
    this.icOtherClose = icOtherClose;
    this.leftBtn = leftBtn;
    this.otherAppLogo = otherAppLogo;
    this.otherAppName = otherAppName;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNonPublicBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNonPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next step. A given parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_non_public, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNonPublicBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    // Order matters for the message: if both left_btn and tv_content are missing, the block breaks
    // at left_btn, and tv_content is never looked up.
    missingId: {
      id = R.id.base_layout;
      // findChildViewById searches below rootView, so the root can never satisfy the base_layout
      // lookup itself.
      FrameLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      FrameLayout flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }

      id = R.id.ic_other_close;
      ImageView icOtherClose = ViewBindings.findChildViewById(rootView, id);
      if (icOtherClose == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.other_app_logo;
      ImageView otherAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (otherAppLogo == null) {
        break missingId;
      }

      id = R.id.other_app_name;
      TextView otherAppName = ViewBindings.findChildViewById(rootView, id);
      if (otherAppName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Casts the root only after all eight lookups succeed. A root that is not a FrameLayout then
      // throws ClassCastException.
      return new FragmentNonPublicBinding((FrameLayout) rootView, baseLayout, emptyView,
          flActionBar, icOtherClose, leftBtn, otherAppLogo, otherAppName, tvContent);
    }
    // id holds the lookup that failed; getResourceName renders it as package:id/name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
