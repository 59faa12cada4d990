/*
 * Binds the news_item_comment layout to typed final fields: a RelativeLayout root with a logo
 * image, user, date, reply and link text views, and a FolderTextView. The inflate overloads build
 * the view tree and pass it to bind. bind resolves all six children in a fixed order and only then
 * constructs the binding, so a returned instance holds no null child. No field aliases the root;
 * it is reachable only through getRoot().
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FolderTextView;

public final class NewsItemCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final FolderTextView tvEndContent;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvUser;

  private NewsItemCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvDate, @NonNull FolderTextView tvEndContent, @NonNull TextView tvLink,
      @NonNull TextView tvReply, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvDate = tvDate;
    this.tvEndContent = tvEndContent;
    this.tvLink = tvLink;
    this.tvReply = tvReply;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its LayoutParams be generated for the root. Passing attachToParent as
    // true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.news_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemCommentBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_end_content;
      // The lookup's result is assigned to FolderTextView. A view with this id of another type
      // would raise ClassCastException here rather than return null.
      FolderTextView tvEndContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEndContent == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only after all six lookups succeed.
      return new NewsItemCommentBinding((RelativeLayout) rootView, ivLogo, tvDate, tvEndContent,
          tvLink, tvReply, tvUser);
    }
    // id holds the first lookup that returned null. For example, it names tv_date when the logo is
    // found but the date view is not, and the later children stay unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
