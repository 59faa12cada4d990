/*
 * Wraps the rmcb_pop_return layout, whose root is a RelativeLayout, and holds its EditText and
 * four TextViews as final fields. Callers either use inflate, which builds the view tree and
 * passes it to bind, or call bind on a tree they inflated themselves. bind finds each child by ID
 * and throws if any is absent, so any instance it returns has every field set.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;

public final class RmcbPopReturnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLength;

  private RmcbPopReturnBinding(@NonNull RelativeLayout rootView, @NonNull EditText edContent,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleLength) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTitleLength = tvTitleLength;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbPopReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbPopReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToParent is forced to false, so the inflater can build layout
    // params from the parent without adding the view. Adding is done separately below, which means
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.rmcb_pop_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbPopReturnBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before the lookup. Breaking out of this block therefore
    // leaves id naming the first view not found, checked in the order ed_content, tv_left,
    // tv_right, tv_title, tv_title_length.
    missingId: {
      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_length;
      TextView tvTitleLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLength == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout.
      return new RmcbPopReturnBinding((RelativeLayout) rootView, edContent, tvLeft, tvRight,
          tvTitle, tvTitleLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
