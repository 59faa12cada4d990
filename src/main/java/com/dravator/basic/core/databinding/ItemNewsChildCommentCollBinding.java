/*
 * Binds item_news_child_comment_coll, whose root is a ShrinkTextView that is also its only bound
 * view. bind casts the root once and stores that same object as both the root and
 * tvCommentChildContent, so both names refer to one view.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTextView;

public final class ItemNewsChildCommentCollBinding implements ViewBinding {
  @NonNull
  private final ShrinkTextView rootView;

  @NonNull
  public final ShrinkTextView tvCommentChildContent;

  private ItemNewsChildCommentCollBinding(@NonNull ShrinkTextView rootView,
      @NonNull ShrinkTextView tvCommentChildContent) {
    this.rootView = rootView;
    this.tvCommentChildContent = tvCommentChildContent;
  }

  @Override
  @NonNull
  public ShrinkTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsChildCommentCollBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes unapplied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsChildCommentCollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind sees the same tree either way. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_news_child_comment_coll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsChildCommentCollBinding bind(@NonNull View rootView) {
    // Without this check, a null rootView would pass the cast and produce a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root is a ShrinkTextView or a subclass.
    ShrinkTextView tvCommentChildContent = (ShrinkTextView) rootView;

    return new ItemNewsChildCommentCollBinding((ShrinkTextView) rootView, tvCommentChildContent);
  }
}
