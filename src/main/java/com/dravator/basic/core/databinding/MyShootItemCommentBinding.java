/*
 * Gives typed access to the my_shoot_item_comment layout: a LinearLayout root with tvDate, a
 * FolderTextView held as tvEndContent, and tvLink. Creation goes either through inflate, which
 * inflates detached and then calls bind, or through bind directly on an existing view. bind checks
 * tv_date, tv_end_content and tv_link in that order.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FolderTextView;

public final class MyShootItemCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final FolderTextView tvEndContent;

  @NonNull
  public final TextView tvLink;

  private MyShootItemCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull FolderTextView tvEndContent, @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvEndContent = tvEndContent;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyShootItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyShootItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the inflater only borrows parent's layout params
    // here; attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.my_shoot_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyShootItemCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_end_content;
      // Typed as FolderTextView, so the view with this id must be that class or a subclass, or the
      // assignment throws ClassCastException.
      FolderTextView tvEndContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEndContent == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      return new MyShootItemCommentBinding((LinearLayout) rootView, tvDate, tvEndContent, tvLink);
    }
    // Runs only after a break; the message uses the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
