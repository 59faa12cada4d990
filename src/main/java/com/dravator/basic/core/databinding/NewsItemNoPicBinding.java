/*
 * Wraps the news_item_no_pic layout, a RelativeLayout root holding a SpannableTextView title and a
 * plain view_voice view. The inflate overloads build the tree and pass it to bind, which checks
 * that both children exist before building the binding. getRoot and rlItemRoot return the same
 * root.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;

public final class NewsItemNoPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final SpannableTextView tvNewsTitle;

  @NonNull
  public final View viewVoice;

  private NewsItemNoPicBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlItemRoot,
      @NonNull SpannableTextView tvNewsTitle, @NonNull View viewVoice) {
    this.rootView = rootView;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
    this.viewVoice = viewVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNoPicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives the layout root. Attaching, when asked, is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_no_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNoPicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before a missing child could be reported.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_news_title;
      SpannableTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.view_voice;
      View viewVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewVoice == null) {
        break missingId;
      }

      return new NewsItemNoPicBinding((RelativeLayout) rootView, rlItemRoot, tvNewsTitle,
          viewVoice);
    }
    // Example: with tv_news_title present and view_voice absent, id holds R.id.view_voice and its
    // package:type/entry name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
